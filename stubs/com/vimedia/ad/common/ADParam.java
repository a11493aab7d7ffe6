// Stands in for the vimedia ad SDK's ADParam (the SDK is not served): one loaded ad of an ad place, with its
// platform, eCPM, lock, status and extra info. The stand-in ADManager loads no ad, so none is made here.
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADParam {
    private int id;
    private int ecpm;
    private int lockStatus;
    private boolean closed;
    private String platformName = "";
    private final HashMap<String, String> extraInfo = new HashMap<>();

    public int getId() { return id; }

    public int getEcpm() { return ecpm; }

    public String getPlatformName() { return platformName; }

    public int getLockStatus() { return lockStatus; }

    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }

    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }

    public void setStatusOpened() { closed = false; }

    public void setStatusLoadSuccess() { closed = false; }

    public void setStatusClosed() { closed = true; }

    // A closed ad is not shown again.
    public boolean isDiscarded() { return closed; }
}
