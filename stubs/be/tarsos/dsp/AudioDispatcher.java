// Stand-in for TarsosDSP (not served here): reads 16-bit mono PCM from an AudioRecord on its own
// thread and hands each buffer, overlapping the last by the given samples, to its processors until
// stop() is called or the recording gives no more samples.
package be.tarsos.dsp;

import android.media.AudioRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioDispatcher implements Runnable {
    private final AudioRecord record;
    private final int bufferSize;
    private final int overlap;
    private final List<AudioProcessor> processors = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    public AudioDispatcher(AudioRecord record, int bufferSize, int overlap) {
        this.record = record;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public void addAudioProcessor(AudioProcessor processor) {
        processors.add(processor);
    }

    @Override
    public void run() {
        float[] buffer = new float[bufferSize];
        short[] samples = new short[bufferSize];
        int start = 0;
        record.startRecording();
        while (!stopped && read(samples, bufferSize - start)) {
            for (int i = start; i < bufferSize; i++) {
                buffer[i] = samples[i - start] / 32768f;
            }
            AudioEvent event = new AudioEvent(buffer.clone());
            for (AudioProcessor processor : processors) {
                if (!processor.process(event)) {
                    break;
                }
            }
            System.arraycopy(buffer, bufferSize - overlap, buffer, 0, overlap);
            start = overlap;
        }
        for (AudioProcessor processor : processors) {
            processor.processingFinished();
        }
        record.stop();
        record.release();
    }

    private boolean read(short[] samples, int count) {
        int done = 0;
        while (done < count && !stopped) {
            int read = record.read(samples, done, count - done);
            if (read <= 0) {
                return false;
            }
            done += read;
        }
        return done == count;
    }

    public void stop() {
        // Only sets the flag, so the processors finish and the recording is released later on the
        // dispatcher thread. The library's stop() does both at once on the caller's thread.
        stopped = true;
    }
}
