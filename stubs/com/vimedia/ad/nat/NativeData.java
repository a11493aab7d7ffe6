// Stands in for the vimedia ad SDK's NativeData (not served): a loaded native ad's texts, images and logo, and the
// vendor's hook that registers the drawn views for clicks and impressions.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeData {
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public List<String> mImageList;
    public o0ooO0Oo mRegisterListener;
    /** The kind of the ad's material as its adapter names it (one image, a group of images, a video). */
    public String renderType;
    /** The view the vendor plays a video ad in, if any. */
    public View mediaView;
    public O0o0o mDownloadListener;

    /** Hears an app ad's download: started, progress, finished. */
    public interface O0o0o {
        void o00OoO0();

        void o0OOOO00(int progress);

        void o0ooO0Oo();
    }

    /** The vendor's registration of the drawn ad's views. */
    public interface o0ooO0Oo {
        void O0o0o(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
    }

    public String o0ooO0Oo() {
        return mTitle;
    }

    public String o0OOOO00() {
        return mDesc;
    }

    public String O0o0o() {
        return mButtonText;
    }

    /** The vendor's own view of the ad (a video's media view), if it has one. */
    public View o00OoO0() {
        return mediaView;
    }

    /** Hands the drawn views to the vendor's registration. */
    public void oOO00oo(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterListener != null) {
            mRegisterListener.O0o0o(container, clickViews, layoutParams);
        }
    }
}
