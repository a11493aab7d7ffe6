/*
 * Moves focus to the hot input activity's input field and asks the input method manager, taken
 * from the application context, to show the soft keyboard.
 */
package app.feed.ui;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.storage.AppContext;
import app.storage.KeyboardToggleReceiver;
import app.ui.binding.ButtonInputBinding;
import app.crypto.StringCipher;

public final class InputFocusRunnable
implements Runnable {
    public final HotInputActivity activity;

    @Override
    public final void run() {
        HotInputActivity activity = this.activity;
        int mode = HotInputActivity.DEFAULT_MODE;
        View inputField = ((ButtonInputBinding) activity.getBinding()).inputField;
        Object systemService = AppContext.INSTANCE.getApplication()
                .getSystemService(StringCipher.decode(new byte[]{}, 85));
        InputMethodManager manager = (InputMethodManager) systemService;
        // focus the input field and bring up the soft keyboard
        inputField.setFocusable(true);
        // Focus in touch mode is enabled as well, since requestFocus can fail in touch mode
        // without it.
        inputField.setFocusableInTouchMode(true);
        inputField.requestFocus();
        // The no-argument Handler binds to the looper of the thread running this method, and it is
        // handed to the KeyboardToggleReceiver that receives the showSoftInput result.
        Handler handler = new Handler();
        manager.showSoftInput(inputField, 0, new KeyboardToggleReceiver(handler));
        manager.toggleSoftInput(2, 1);
    }

    public InputFocusRunnable(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
