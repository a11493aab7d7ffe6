// Stands in for ExoPlayer's progressive media source (not served): one file or address, read from its start.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DefaultDataSourceFactory dataSourceFactory;
    private final DefaultExtractorsFactory extractorsFactory;

    private ProgressiveMediaSource(MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory,
                                   DefaultExtractorsFactory extractorsFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override public MediaItem getMediaItem() { return mediaItem; }
    @Override public DefaultDataSourceFactory getDataSourceFactory() { return dataSourceFactory; }
    @Override public DefaultExtractorsFactory getExtractorsFactory() { return extractorsFactory; }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;
        private final DefaultExtractorsFactory extractorsFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactory = extractorsFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorsFactory);
        }
    }
}
