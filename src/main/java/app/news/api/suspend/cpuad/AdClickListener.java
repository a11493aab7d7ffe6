/*
 * Handles a click on a news item by opening NewsWebActivity with the item's title and source, then
 * notifying the item's LifecycleListener, if there is one, through onStart. A ToggleResultListener
 * for the same holder is passed to the launcher as its result callback.
 */
package app.news.api.suspend.cpuad;

import app.webview.NewsWebActivity;
import app.crypto.StringCipher;
import app.ui.transition.model.Attachment;
import app.ui.transition.model.LifecycleListener;

import android.content.Context;
import android.view.View;

import runtime.lang.checks.Intrinsics;

public final class AdClickListener implements View.OnClickListener {

    public final News360Source.NewsItemBinder holder;

    public AdClickListener(News360Source.NewsItemBinder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        News360Source.NewsItemBinder holder = this.holder;
        Intrinsics.oOO00oo(holder, StringCipher.decode(new byte[]{}, 142));
        NewsWebActivity.WebActivityLauncher companion = NewsWebActivity.companion;
        Context context = holder.context;
        Attachment item = holder.item;
        //标题为null时，传一个空的字符串。
        String titleString = item.getTitle();
        // Null is replaced with an empty string, so a missing title or source still opens the
        // page.
        if (titleString == null) {
            titleString = "";
        }
        //广告来源为null时，传一个空的字符串。
        String source = item.getSource();
        if (source == null) {
            source = "";
        }
        companion.startActivity(context, titleString, source, 1, new ToggleResultListener(holder));
        //通知监听器。
        LifecycleListener listener = (LifecycleListener) holder.lazyTitle.getValue();
        if (listener != null) {
            listener.onStart(holder.context, holder.item);
        }
    }
}
