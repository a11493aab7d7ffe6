/*
 * Handles keyboard editor actions on the hot input screen. On the search action it asks the
 * activity to submit the search, and it closes the activity only when that submission returns
 * true.
 */
package app.feed.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class EditorActionListener
implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        HotInputActivity hotInputActivity = this.activity;
        int handled = HotInputActivity.DEFAULT_MODE;
        handled = 1;
        // action 3 is the search action of the keyboard
        if (actionId == 3) {
            if (hotInputActivity.submitSearch()) {
                hotInputActivity.finish();
            }
        } else {
            handled = 0;
        }
        // Returns true only for the search action, so any other action is left to the default
        // editor handling.
        return handled != 0;
    }

    public EditorActionListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
