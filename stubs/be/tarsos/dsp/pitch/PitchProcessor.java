// Stand-in for TarsosDSP (not served here): estimates each buffer's pitch with YIN (de Cheveigne
// and Kawahara, 2002) and hands it on.
package be.tarsos.dsp.pitch;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

public class PitchProcessor implements AudioProcessor {
    private static final float THRESHOLD = 0.20f;
    private final float sampleRate;
    private final float[] yinBuffer;
    private final PitchDetectionHandler handler;

    public enum PitchEstimationAlgorithm { YIN }

    public PitchProcessor(PitchEstimationAlgorithm algorithm, float sampleRate, int bufferSize,
            PitchDetectionHandler handler) {
        // The algorithm argument is ignored and YIN always runs, while the library builds the
        // estimator it names.
        this.sampleRate = sampleRate;
        this.yinBuffer = new float[bufferSize / 2];
        this.handler = handler;
    }

    @Override
    public boolean process(AudioEvent audioEvent) {
        handler.handlePitch(new PitchDetectionResult(getPitch(audioEvent.getFloatBuffer())),
                audioEvent);
        return true;
    }

    private float getPitch(float[] samples) {
        int size = yinBuffer.length;
        // The difference of the signal with itself delayed by each lag tau.
        for (int tau = 0; tau < size; tau++) {
            float sum = 0;
            for (int i = 0; i < size; i++) {
                float delta = samples[i] - samples[i + tau];
                sum += delta * delta;
            }
            yinBuffer[tau] = sum;
        }
        // Normalised by its running mean, so that silence (all zero) finds no dip.
        yinBuffer[0] = 1;
        float runningSum = 0;
        for (int tau = 1; tau < size; tau++) {
            runningSum += yinBuffer[tau];
            yinBuffer[tau] = runningSum == 0 ? 1 : yinBuffer[tau] * tau / runningSum;
        }
        // The first dip under the threshold, followed to its bottom.
        for (int tau = 2; tau < size; tau++) {
            if (yinBuffer[tau] < THRESHOLD) {
                while (tau + 1 < size && yinBuffer[tau + 1] < yinBuffer[tau]) {
                    tau++;
                }
                return sampleRate / interpolate(tau);
            }
        }
        return -1;
    }

    /** The lag of the parabola's bottom through the dip and its neighbours. */
    private float interpolate(int tau) {
        if (tau + 1 >= yinBuffer.length) {
            return tau;
        }
        float s0 = yinBuffer[tau - 1];
        float s1 = yinBuffer[tau];
        float s2 = yinBuffer[tau + 1];
        float denominator = 2 * (2 * s1 - s2 - s0);
        return denominator == 0 ? tau : tau + (s2 - s0) / denominator;
    }

    @Override
    public void processingFinished() {
    }
}
