// Stands in for ExoPlayer's audio attributes (not served): the default, media use.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes(android.media.AudioAttributes.USAGE_MEDIA);

    public final int usage;

    private AudioAttributes(int usage) {
        this.usage = usage;
    }
}
