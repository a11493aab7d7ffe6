/*
 * Click handler that asks the hot input activity to submit its search and finishes the activity
 * only if that call returns true; otherwise the screen stays open.
 */
package app.feed.ui;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class ExitClickListener
implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int mode = HotInputActivity.DEFAULT_MODE;
        if (hotInputActivity.submitSearch()) {
            hotInputActivity.finish();
        }
    }

    public ExitClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
