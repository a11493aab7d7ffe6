// Stands in for ExoPlayer's data source factory (not served): opens the media's bytes from a file path, a file: or
// content: address through the context's resolver, or an http(s) address.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class DefaultDataSourceFactory {
    private final Context context;

    public DefaultDataSourceFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null) return new FileInputStream(uri.toString());
        if (scheme.equals("http") || scheme.equals("https")) return new URL(uri.toString()).openStream();
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("No data at " + uri);
        return in;
    }
}
