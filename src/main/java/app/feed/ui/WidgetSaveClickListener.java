/*
 * Click handler that saves the current text of the hot input field through the widget provider's
 * companion, asks WidgetUpdater to refresh the widget, and then closes the activity.
 */
package app.feed.ui;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.ui.binding.ButtonInputBinding;
import app.widget.hot.WidgetUpdater;

public final class WidgetSaveClickListener
implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int mode = HotInputActivity.DEFAULT_MODE;
        // The text is read at click time, so whatever the field holds then, even an empty string,
        // is what gets saved.
        String text = ((ButtonInputBinding) hotInputActivity.getBinding()).inputField.getText().toString();
        HotWidgetProvider.Companion.save(text);
        WidgetUpdater.INSTANCE.update();
        hotInputActivity.finish();
    }

    public WidgetSaveClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
