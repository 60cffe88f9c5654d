/*
 * Holds sample queues and track info keyed by integer track id, along with mode, timestamp and
 * byte counters and closed and seen flags, around the data sink given to the constructor. The
 * constructor creates both maps empty, points source at the sink and clears seen.
 */
package app.ads;

import android.util.SparseArray;

import app.media.SampleQueue;

public final class PacketDemuxer {
    public int mode;
    public long startPts;
    public long endPts;
    public long bytesWritten;
    public long lastPts;


    public final com.google.android.gms.internal.ads.pz source;
    public final SparseArray<SampleQueue> sampleQueues;
    public final SparseArray<TrackInfo> tracks;

    public boolean closed;
    public boolean seen;

    public PacketDemuxer(com.google.android.gms.internal.ads.pz dataSink) {
        this.source = dataSink;


        sampleQueues = new SparseArray<>();
        tracks = new SparseArray<>();

        int realBufferSize = 128;

        // The reader is created but not kept.
        new ByteArrayReader(new byte[realBufferSize], 0, 0, 1);

        seen = false;
    }

}
