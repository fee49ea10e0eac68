// Stand-in for TarsosDSP (not served here): the estimated pitch in Hz, -1 where there is none.
package be.tarsos.dsp.pitch;

public class PitchDetectionResult {
    private final float pitch;

    public PitchDetectionResult(float pitch) {
        this.pitch = pitch;
    }

    public float getPitch() {
        return pitch;
    }
}
