/*
 * The result callback that AdClickListener passes to NewsWebActivity's launcher. It logs the
 * Boolean it receives, then calls onBackground on the holder's LifecycleListener when one is
 * present.
 */
package app.news.api.suspend.cpuad;

import app.fragment.pagers.DefaultLogTag;
import app.log2.LogUtil;
import app.download.model.Callback2;
import app.crypto.StringCipher;
import app.ui.transition.model.LifecycleListener;

import runtime.lang.checks.Intrinsics;


public final class ToggleResultListener implements Callback2 {

    public final News360Source.NewsItemBinder holder;

    public ToggleResultListener(News360Source.NewsItemBinder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        final News360Source.NewsItemBinder binder = holder;
        // Throws ClassCastException for an argument that is not a Boolean.
        Boolean result = (Boolean) o;
        Intrinsics.oOO00oo(binder, StringCipher.decode(new byte[]{}, 190));
        LogUtil.info(DefaultLogTag.INSTANCE,
                StringCipher.decode(new byte[]{}, 77),
                Intrinsics.oOO00Ooo(StringCipher.decode(new byte[]{}, 160), result),
                null, 4, null
        );
        // Reads the same lazyTitle as AdClickListener does, so both notifications go through it. A
        // null value skips the call.
        LifecycleListener listener = (LifecycleListener) binder.lazyTitle.getValue();
        if (listener != null) {
            listener.onBackground(binder.context, binder.item);
        }
    }
}
