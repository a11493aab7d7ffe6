/*
 * Registers a CPU ad's views for interaction once a TransitionTargets arrives through
 * Callback2.accept. The anchor view supplies the Context, and startViews and endViews become the
 * click and creative view lists. A CpuAdLoader.CpuStatusHandler, built from that context, the
 * targets' tag and the stored Attachment, receives the interaction events.
 */
package ads.cpu.binding;

import android.content.Context;
import android.view.View;

import app.download.model.Callback2;
import app.crypto.StringCipher;
import app.ui.transition.model.Attachment;
import app.ui.transition.model.TransitionTargets;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import runtime.lang.checks.Intrinsics;


public final class CpuViewBinder implements Callback2 {

    public final IBasicCPUData cpuData;
    public final Attachment adConfig;

    /**
     * CPU广告视图绑定
     * <br>
     * Attachment：要展示的广告配置数据
     */
    public CpuViewBinder(IBasicCPUData cpuData, Attachment adConfig) {
        this.cpuData = cpuData;
        this.adConfig = adConfig;
    }

    @Override
    public final void accept(Object o) {
        final IBasicCPUData cpuData = this.cpuData;
        final Attachment adConfig = this.adConfig;
        // Throws ClassCastException for any other argument type.
        TransitionTargets targets = (TransitionTargets) o;
        Intrinsics.oOO00oo(cpuData, StringCipher.decode(new byte[]{}, 112));
        Intrinsics.oOO00oo(adConfig, StringCipher.decode(new byte[]{}, 204));
        View anchor = targets.anchor;
        List<View> clickList = targets.startViews;
        List<View> creativeList = targets.endViews;
        // anchor must be non-null, because the handler is built from its context.
        Context context = anchor.getContext();
        Intrinsics.o0ooO0Oo(context, StringCipher.decode(new byte[]{}, 136));
        CpuAdLoader.CpuStatusHandler listener = new CpuAdLoader.CpuStatusHandler(context, targets.tag, adConfig);
        cpuData.registerViewForInteraction(anchor, clickList, creativeList, listener);
    }
}
