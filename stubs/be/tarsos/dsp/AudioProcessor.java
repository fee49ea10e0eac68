// Stand-in for TarsosDSP (not served here): a step that each buffer of audio goes through.
package be.tarsos.dsp;

public interface AudioProcessor {
    /** Returns false to keep the buffer from the processors after this one. */
    boolean process(AudioEvent audioEvent);

    void processingFinished();
}
