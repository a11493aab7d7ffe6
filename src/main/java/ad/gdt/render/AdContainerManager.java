package ad.gdt.render;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;

import app.util.coroutine.CoroutineUtils;

/**
 * Holder for one process-wide manager. The constructor itself publishes the instance, so the most
 * recently built one replaces any earlier one.
 */
public class AdContainerManager {
    public static AdContainerManager instance;
    public RelativeLayout adLayout;
    public TextView titleView;
    public ViewGroup container;

    public ADParam adParam = null;
    public String trackChannel = "";
    public boolean visible = false;
    public boolean shouldTrack = false;

    /**
     * Posted to hide the ad later. It does nothing once release has reset visible.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if(visible){
                closeAd();
            }
        }
    };

    public Handler handler = new Handler();

    public AdContainerManager() {
        instance = this;
    }

    public static AdContainerManager getInstance() {
        if(instance == null){
            new AdContainerManager();
        }
        return instance;
    }

    public void release() {
        CoroutineUtils.removeFromParent(adLayout);
        adLayout = null;
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        visible = false;
    }

    public void closeAd() {
        if (adParam != null) {
            adParam.setStatusClosed();
        }
        if(shouldTrack){
            // CLOSE is tracked only while still visible, so release must run after this check. A
            // second close after release is not reported again.
            if (visible) {
                ADParam.splashTrack("gdt", ADParam.EVENTStatus.CLOSE,trackChannel)                ;
            }
        }
        release();
    }
}
