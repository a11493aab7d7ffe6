// Stands in for the vimedia SDK's Pangle adapter (com.libAD.adapter, not served): the log tag its callbacks write under.
package com.libAD.adapter;

public class HeadlineAdapter {
    public static final String TAG = "HeadlineAdapter";
}
