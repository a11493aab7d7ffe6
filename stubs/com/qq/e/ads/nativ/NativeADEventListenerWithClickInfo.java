// Stand-in for the GDT ad SDK (com.qq.e, not served): the events of a bound native ad.
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.AdError;

public abstract class NativeADEventListenerWithClickInfo {
    public abstract void onADClicked(View view);

    public abstract void onADError(AdError error);

    public abstract void onADExposed();

    public abstract void onADStatusChanged();
}
