// Stands in for the vimedia SDK's Baidu adapter (not served): its log tag.
package com.libAD.adapter;

public final class BaiduAdapter {
    public static final String TAG = "BaiduAdapter";

    private BaiduAdapter() {
    }
}
