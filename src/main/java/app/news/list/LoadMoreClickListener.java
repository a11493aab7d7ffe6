package app.news.list;

import android.view.View;

import app.util.codec.text.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringDecoder.decode(new byte[0], 72));
        newsSingleFragment.refreshData();
    }

    public LoadMoreClickListener(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }
}
