package ad.gdt.render;

import android.util.Log;
import android.util.SparseArray;

import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADParam;

import ad.core.ads.nativead.NativeAdData;
import ad.core.ads.nativead.NativeAdHolder;
import app.util.coroutine.CoroutineUtils;

public class NativeAdRegistry {
    public boolean closed = false;
    public SparseArray<NativeAdData> nativeAdDataMap = new SparseArray<>();
    public SparseArray<NativeAdHolder> viewMap = new SparseArray<>();

    /**
     * Removes the holder shown for this ad's id from its parent and forgets it. The id's entry in
     * nativeAdDataMap is kept.
     */
    public void closeAd(ADParam adParam) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentmsg close");
        NativeAdHolder baiduNativeAdHolder = viewMap.get(adParam.getId());
        CoroutineUtils.removeFromParent(baiduNativeAdHolder);
        viewMap.remove(adParam.getId());
        adParam.setStatusClosed();
    }
}
