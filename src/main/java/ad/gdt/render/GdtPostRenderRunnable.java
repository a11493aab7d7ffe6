package ad.gdt.render;

import android.view.ViewGroup;

import java.util.List;

/**
 * Delayed retry of the bind requested in GdtRenderCallback, run once from the container's message
 * queue.
 */
public class GdtPostRenderRunnable implements Runnable {
    public final GdtRenderCallback callback;

    public final ViewGroup group;
    public final List list;

    @Override
    public void run() {
        if ((ViewGroup) group.getParent() != null) {

                GdtRenderCallback renderCallback = this.callback;
                GdtNativeUnifiedListener listener = renderCallback.listener;
                GdtNativeRenderer.bindAdView(listener.renderer, this.group, this.list, renderCallback.nativeAd, listener.adParam, renderCallback.adData);

        } else {
            // The exception exists only to print a stack trace. Nothing reaches the caller and no
            // further retry follows.
            try {
                throw new Exception("ad-gdt:ViewGroup 必须添加到展示窗口中");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public GdtPostRenderRunnable(GdtRenderCallback callback, ViewGroup group, List list) {
        this.callback = callback;
        this.group = group;
        this.list = list;
    }
}
