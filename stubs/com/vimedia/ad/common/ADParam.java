// Stands in for the vimedia ad SDK's ADParam (the SDK is not served): one loaded ad of an ad place, with its
// platform, eCPM, lock, status and extra info. The stand-in ADManager loads no ad, so none is made here.
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADParam {
    private int id;
    private int ecpm;
    private int lockStatus;
    private boolean closed;
    private int status = ADItemStaus_Loading;
    private boolean dataLoaded;
    private int clicks;
    private String errorCode = "";
    private String errorMessage = "";

    // The states of an ad, as the SDK's callbacks set them.
    public static final int ADItemStaus_Loading = 0;
    public static final int ADItemStaus_LoadFail = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadUnknow = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;
    private String platformName = "";
    private final HashMap<String, String> extraInfo = new HashMap<>();

    public int getId() { return id; }

    public int getEcpm() { return ecpm; }

    public String getPlatformName() { return platformName; }

    public int getLockStatus() { return lockStatus; }

    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }

    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }

    public void setStatusOpened() { closed = false; }

    public void setStatusLoadSuccess() { closed = false; status = ADItemStaus_LoadSuccess; }

    public void setStatusClosed() {
        closed = true;
        status = ADItemStaus_Closed;
        if (nativeDataCloseListener != null) nativeDataCloseListener.O0o0o();
    }

    public int getStatus() { return status; }

    public boolean isDataLoaded() { return dataLoaded; }

    public int getClicks() { return clicks; }

    public String getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    public String getExtraInfo(String key) { return extraInfo.get(key); }

    // The vendor has answered the request with its data.
    public void onDataLoaded() { dataLoaded = true; }

    public void setStatusLoadFail(String code, String message) { status = ADItemStaus_LoadFail; errorCode = code; errorMessage = message; }

    // The ad shows.
    public void onADShow() { status = ADItemStaus_Opened; }

    public void onClicked() { clicks++; }

    // Showing ended well.
    public void openSuccess() { status = ADItemStaus_Opened; }

    // Showing failed: the ad is done, with the vendor's error.
    public void openFail(String code, String message) { errorCode = code; errorMessage = message; setStatusClosed(); }

    /** Called when the ad is closed, to free the vendor's ad object. */
    public interface o00OoO0 {
        void O0o0o();
    }

    public enum EVENTStatus { REQUEST, SHOW, CLICK, CLOSE }

    private o00OoO0 nativeDataCloseListener;
    private com.vimedia.ad.nat.NativeData nativeData;

    public void setmNativeDataColseListener(o00OoO0 listener) { nativeDataCloseListener = listener; }

    // The vendor's native ad has loaded: it is kept for the place's view.
    public void setNativeDataLoadSuccess(com.vimedia.ad.nat.NativeData data) { nativeData = data; onDataLoaded(); setStatusLoadSuccess(); }

    public com.vimedia.ad.nat.NativeData getNativeData() { return nativeData; }

    // A splash event of a vendor; no analytics service is here, so it is only logged.
    public static void splashTrack(String platform, EVENTStatus status, String channel) {
        android.util.Log.i("ADParam", platform + " " + status + " " + channel);
    }

    private String positionName = "";
    private final HashMap<String, Object> params = new HashMap<>();
    private boolean selfShown;

    public String getPositionName() { return positionName; }

    public void setPositionName(String positionName) { this.positionName = positionName; }

    // The ad's own settings from its config (its size, for one).
    public HashMap<String, Object> getParams() { return params; }

    public HashMap<String, String> getExtraMap() { return extraInfo; }

    // The app's own view of the ad shows (before the vendor counts it).
    public void onSelfShow() { selfShown = true; }

    public boolean isSelfShown() { return selfShown; }

    private String type = "";
    private String strategyName = "";

    // The kind of ad (banner, plaque, video...) and the strategy of its place's config.
    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getStrategyName() { return strategyName; }

    public void setStrategyName(String strategyName) { this.strategyName = strategyName; }

    // The vendor's error of a failed load; none while the ad has not failed.
    public app.platform.ad.common.AdError getLoadError() {
        return status == ADItemStaus_LoadFail ? new app.platform.ad.common.AdError(errorCode, errorMessage, null, null) : null;
    }

    // A closed ad is not shown again.
    public boolean isDiscarded() { return closed; }
}
