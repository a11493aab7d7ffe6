// Stands in for ExoPlayer's extractors factory (not served): the media's size is read with Android's
// MediaMetadataRetriever; null where it can't be read.
package com.google.android.exoplayer2.extractor;

import android.media.MediaMetadataRetriever;

public final class DefaultExtractorsFactory {
    /** The video's width and height at [path], or null. */
    public int[] readVideoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (width == null || height == null) return null;
            return new int[] {Integer.parseInt(width), Integer.parseInt(height)};
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
