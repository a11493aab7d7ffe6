// Stands in for ExoPlayer's player (com.google.android.exoplayer2, not served; a decoder and renderer are a
// device's): it takes the media source, opens its bytes on a thread when prepared and reports its states to its
// listeners on the thread that made it (buffering, then ready, or idle when the source can't be read), with the
// video's size where it can be read. It decodes and shows no frames.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler handler;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int playbackState = STATE_IDLE;
    private boolean released;

    private SimpleExoPlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : context.getMainLooper());
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(Player.EventListener listener) { listeners.add(listener); }
    public void addVideoListener(VideoListener listener) { videoListeners.add(listener); }
    public void setMediaSource(MediaSource mediaSource) { this.mediaSource = mediaSource; }
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) { this.audioAttributes = audioAttributes; }
    public AudioAttributes getAudioAttributes() { return audioAttributes; }
    public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
    public int getRepeatMode() { return repeatMode; }
    public int getPlaybackState() { return playbackState; }
    public boolean getPlayWhenReady() { return playWhenReady; }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners) listener.Ooo0o0O(playWhenReady, 1);
    }

    /** Opens the source's bytes on a thread: ready (with the video's size, where known) once they can be read. */
    public void prepare() {
        final MediaSource source = mediaSource;
        if (source == null || released) return;
        setState(STATE_BUFFERING);
        new Thread(() -> {
            boolean readable;
            try (InputStream in = source.getDataSourceFactory().open(source.getMediaItem().uri)) {
                in.read();
                readable = true;
            } catch (Exception e) {
                readable = false;
            }
            final int[] size = readable ? source.getExtractorsFactory().readVideoSize(source.getMediaItem().uri.toString()) : null;
            final boolean ready = readable;
            handler.post(() -> {
                if (released || mediaSource != source) return;
                if (size != null) {
                    for (VideoListener listener : videoListeners) listener.onVideoSizeChanged(size[0], size[1], 0, 1f);
                }
                setState(ready ? STATE_READY : STATE_IDLE);
            });
        }, "SimpleExoPlayer").start();
    }

    public void stop() {
        if (!released) setState(STATE_IDLE);
    }

    public void release() {
        released = true;
        listeners.clear();
        videoListeners.clear();
    }

    private void setState(int state) {
        playbackState = state;
        for (Player.EventListener listener : listeners) listener.onPlaybackStateChanged(state);
    }
}
