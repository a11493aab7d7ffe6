package ch.core.chw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The app's broadcast receiver base: its subclasses call up to it first; it has nothing of its own to do. */
public class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
