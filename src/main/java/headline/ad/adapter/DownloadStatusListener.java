/*
 * Receives app download events from the ad SDK for downloadable ads, logging failures, completions
 * and pauses under the adapter tag, while active, idle and installed events are ignored.
 */
package headline.ad.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.libAD.adapter.HeadlineAdapter;

public class DownloadStatusListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The fileName argument is logged as the download path, next to the app name.
        Log.e(HeadlineAdapter.TAG, "HeadlineExpress  " + appName + "下载失败,路径=" + fileName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress    " + appName + "下载完成,路径=" + fileName);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      下载暂停");
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
