package app.ads;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Input buffer that holds several samples at once.
 *
 * <p>Samples are appended with {@link #appendBuffer} until {@link #maxSampleCount} samples are
 * held or the data would grow past 3072000 bytes.
 */
public final class BatchBuffer extends com.google.android.gms.internal.ads.iz {
    /** The maximum number of samples that can be held by an instance. */
    public int maxSampleCount;
    public int sampleCount;

    public long lastTimeUs;

    public BatchBuffer() {
        super(2, 0);
        maxSampleCount = 32;
    }

    @Override
    public final void a() {
        // Clearing the count makes the next append count as the first sample.
        super.a();
        sampleCount = 0;
    }

    /**
     * Attempts to append the {@code buffer} to the instance. The operation fails (returns
     * {@code false}) if the instance already holds {@link #maxSampleCount} samples, if the data
     * would exceed 3072000 bytes, or if the instance is not empty and its decode-only flag differs
     * from the one of {@code buffer}.
     *
     * @param buffer The buffer to attempt to append.
     * @return Whether the append was successful.
     */
    public final boolean appendBuffer(com.google.android.gms.internal.ads.iz buffer) {
        // Each of these flags must be clear on any buffer appended to a batch.
        com.google.android.gms.internal.ads.l0_2.b(!buffer.d(1073741824));
        com.google.android.gms.internal.ads.l0_2.b(!buffer.d(268435456));
        com.google.android.gms.internal.ads.l0_2.b(!buffer.d(MediaCodec.BUFFER_FLAG_END_OF_STREAM));

        if (!hasSamples()) {
            // Nothing to check for the first sample.
        } else {

            if (
                    (sampleCount >= maxSampleCount)
                            || (buffer.d(Integer.MIN_VALUE) != d(Integer.MIN_VALUE))) {
                return false;
            }
            ByteBuffer bb = buffer.c;
            // The byte cap is checked only when both buffers have data.
            if (bb != null && c != null) {
                if (c.position() + bb.remaining() > 3072000) {
                    return false;
                }
            }
        }
        sampleCount++;
        // Only the first sample sets e, and sets a to 1 when its flag 1 is set.
        if (sampleCount == 1) {
            e = buffer.e;
            if (buffer.d(MediaCodec.BUFFER_FLAG_KEY_FRAME)) {
                a = MediaCodec.BUFFER_FLAG_KEY_FRAME;
            }
        }
        // All samples share this flag, since the check above rejects a mismatch, so copying it
        // from any sample is consistent.
        if (buffer.d(Integer.MIN_VALUE)) {
            a = Integer.MIN_VALUE;
        }
        ByteBuffer bb = buffer.c;
        if (bb != null) {
            e(bb.remaining());
            c.put(bb);
        }
        // e keeps the first sample's value and lastTimeUs the newest, so samples at 0 and 40000
        // give e = 0 and lastTimeUs = 40000.
        lastTimeUs = buffer.e;
        return true;
    }

    /** Returns whether the batch buffer holds any samples. */
    public final boolean hasSamples() {
        return sampleCount > 0;
    }

}
