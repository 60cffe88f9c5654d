// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/signals uses.
package app.ads;

public class AudioSignal {
    public AudioSignal(int mode, boolean isMusicActive, boolean isSpeakerphoneOn, int streamVolume, int ringerMode,
            int ringVolume, float volume, boolean muted) {
    }
}
