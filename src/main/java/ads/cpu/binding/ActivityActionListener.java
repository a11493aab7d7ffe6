/*
 * Receives an AdResult through Callback2.accept and forwards its AdSlotConfig value, together with
 * the stored FragmentActivity, to one of three LifecycleListener methods chosen by the ordinal of
 * the result's status. All other ordinals are ignored.
 */
package ads.cpu.binding;

import androidx.fragment.app.FragmentActivity;

import app.ad.feed.model.AdResult;
import app.download.model.Callback2;
import app.ui.transition.model.LifecycleListener;

import ad.mediation.config.AdSlotConfig;

import runtime.lang.checks.Intrinsics;

import app.crypto.StringCipher;

/**
 * 按结果状态回调监听器。
 */
public final class ActivityActionListener implements Callback2 {

    /**
     * May be null, and every branch checks it, so a null listener turns accept into a no-op.
     */
    public final LifecycleListener actionData;
    public final FragmentActivity activity;

    public ActivityActionListener(LifecycleListener actionData, FragmentActivity activity) {
        this.actionData = actionData;
        this.activity = activity;
    }

    @Override
    public final void accept(Object status) {
        LifecycleListener actionData = this.actionData;
        FragmentActivity activity = this.activity;
        // Throws ClassCastException if the callback delivers anything other than an AdResult.
        AdResult result = (AdResult) status;
        Intrinsics.oOO00oo(activity, StringCipher.decode(new byte[]{}, 48));
        //按状态枚举的序号分发
        switch (result.status.ordinal()) {
            // Dispatch relies on the declaration order of the status enum, so reordering its
            // constants changes which callback runs: ordinal 7 goes to onRestart, 4 to onStop and
            // 3 to onPause.
            case 7:
                if (actionData != null) {
                    // result.value is cast to AdSlotConfig, and a value of another type throws
                    // here.
                    actionData.onRestart(activity, (AdSlotConfig) result.value);
                }
                break;
            case 4:
                if (actionData != null) {
                    actionData.onStop(activity, (AdSlotConfig) result.value);
                }
                break;
            case 3:
                if (actionData != null) {
                    actionData.onPause(activity, (AdSlotConfig) result.value);
                }
                break;
            default:
                break;
        }
    }
}
