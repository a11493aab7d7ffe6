// Stands in for ExoPlayer's media source (not served): the item to play and how its bytes and size are read.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public interface MediaSource {
    MediaItem getMediaItem();

    DefaultDataSourceFactory getDataSourceFactory();

    DefaultExtractorsFactory getExtractorsFactory();
}
