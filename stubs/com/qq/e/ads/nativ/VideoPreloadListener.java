// Stand-in for the GDT ad SDK (com.qq.e, not served): the answer to a video ad's preload.
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int errorCode, String msg);
}
