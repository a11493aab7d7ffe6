package ad.gdt.render;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;
import com.vimedia.core.kinetic.common.param.Utils;

import ad.core.ads.base.AdContextHolder;
import ad.core.ads.nativead.NativeAdData;
import ad.core.common.app.context.GlobalContext;
import ad.core.common.util.bitmap.BitmapUtils;
import ad.core.common.util.image.ImageLoader;
import ad.sdk.info.util.SDKInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the SDK's load result for one ADParam into a NativeAdData. Every path reports either
 * success or a load failure on that ADParam.
 */
public class GdtNativeUnifiedListener implements NativeADUnifiedListener {
    public final GdtNativeRenderer renderer;
    public final ADParam adParam;

    @Override
    public void onNoAD(AdError error) {
        Log.e("ad-gdt", SDKInfoUtils.builder("GDTNativeRendererAgent Renderer no ad,errorCode=").append(error.getErrorCode()).append(",errorMsg=").append(error.getErrorMsg()).toString());
        adParam.setStatusLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Log.d("ad-gdt", "GDTNativeRendererAgent NativeUnified onADLoaded");
        // Only the first ad in the list is used. An empty list or a null first entry counts as a
        // failed load.
        if (list.size() > 0 && list.get(0) != null) {
            NativeUnifiedADData nativeAd = list.get(0);
            NativeAdData adData = new NativeAdData(AdContextHolder.getInstance().context, adParam);
            adData.data = nativeAd;
            adData.mTitle = nativeAd.getTitle();
            adData.mDesc = nativeAd.getDesc();
            // App ads get a download label; all others get a browse label.
            String buttonText = "点击浏览";
            if (nativeAd.isAppAd()) {
                buttonText = "点击下载";
            }
            adData.mButtonText = buttonText;
            //logo
            Resources resources = GlobalContext.getInstance().getContext().getResources();
            int resId = resources.getIdentifier("gdt_white", "drawable", Utils.get_package_name());
            Bitmap bitmap = BitmapUtils.decodeResource(resources, resId);
            // One int per pixel, read row by row with stride equal to the width; a 40×20 bitmap
            // gives 800 entries.
            int size = bitmap.getWidth() * bitmap.getHeight();
            int[] pixels = new int[size];
            // get original pixel value of image
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            for (int i = 0; i < size; i++) {
                // modify pixel, keep rgb and set a near-transparent alpha
                pixels[i] = pixels[i] & 0x00FFFFFF | 0x02000000;
            }
            // create new bitmap with modified pixels
            Bitmap newBitmap = Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            adData.mLogoBitmap = newBitmap;

            // The icon falls back to the main image, then to the first entry of the image list. If
            // all of these are null, mIconUrl is left unchanged.
            String url = nativeAd.getIconUrl();
            if (url == null) {
                url = nativeAd.getImgUrl();
            }
            if (url == null) {
                List<String> list1 = nativeAd.getImgList();
                if (list1 != null && list1.size() > 0) {
                    url = list1.get(0);
                }
            }
            if (url != null) {
                adData.mIconUrl = url;
            }

            int patternType = nativeAd.getAdPatternType();

            // Same fallback as the icon minus the icon step. The single-image and video cases fail
            // when this stays null.
            String imgUrl = nativeAd.getImgUrl();
            if (imgUrl == null) {
                List<String> list1 = nativeAd.getImgList();
                if (list1 != null && list1.size() > 0) {
                    imgUrl = list1.get(0);
                }
            }
            // Measured only while the ratio is still 1.0, so the first image that loads sets it
            // for the renderer. A zero-width image leaves it unchanged. Loading is asynchronous,
            // so the ratio may not be set yet when this method returns.
            if (imgUrl != null && renderer.imageRatio == 1.0f) {
                // measure the image's height / width ratio
                new ImageLoader().load(AdContextHolder.getInstance().context, imgUrl, new ImageLoader.Callback() {
                    @Override
                    public void onLoaded(String url, Bitmap loaded) {
                        if (loaded != null && loaded.getWidth() != 0) {
                            renderer.imageRatio = (float) loaded.getHeight() / loaded.getWidth();
                        }
                    }

                    @Override
                    public void onFailed(String url, String msg) {}
                });
            }

            // Each accepted type stores adData in renderer.nativeDataMap under the ad id. Each
            // rejected one reports failure and returns before the callbacks below are set.
            switch (patternType) {
                // No break: the two-image type falls through, logs both lines, and is handled as a
                // single image.
                case AdPatternType.NATIVE_2IMAGE_2TEXT:
                    Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_2IMAGE_2TEXT");
                case AdPatternType.NATIVE_1IMAGE_2TEXT:
                    Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
                    if (imgUrl == null) {
                        adParam.setStatusLoadFail("", "img url is null");
                        return;
                    }
                    List<String> list6 = new ArrayList<>();
                    list6.add(imgUrl);
                    adData.mImageList.addAll(list6);
                    adData.renderType = "SignleImg";
                    renderer.nativeDataMap.put(adParam.getId(), adData);

                    break;
                case AdPatternType.NATIVE_3IMAGE:
                    Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_3IMAGE");
                    if (nativeAd.getImgList() == null || nativeAd.getImgList().size() <= 0) {
                        adParam.setStatusLoadFail("", "img list is null");
                        return;
                    }
                    List<String> list4 = nativeAd.getImgList();
                    adData.mImageList.addAll(list4);
                    adData.renderType = "GroupImgs";
                    renderer.nativeDataMap.put(adParam.getId(), adData);
                    break;
                case AdPatternType.NATIVE_VIDEO:
                    Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_VIDEO");
                    if (imgUrl == null) {
                        adParam.setStatusLoadFail("", "img url is null");
                        return;
                    }
                    List<String> list5 = new ArrayList<>();
                    list5.add(imgUrl);
                    adData.mImageList.addAll(list5);
                    adData.renderType = "video";
                    renderer.nativeDataMap.put(adParam.getId(), adData);
                    // The video is left paused. A MediaView filling a NativeAdContainer is stored
                    // on adData for the renderer.
                    nativeAd.pauseVideo();
                    NativeAdContainer mediaViewContainer = new NativeAdContainer(AdContextHolder.getInstance().context);
                    MediaView mediaView = new MediaView(AdContextHolder.getInstance().context);
                    mediaViewContainer.addView(mediaView,
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    adData.mediaView = mediaViewContainer;
                    // Preload results are only logged; a cache failure does not fail the load.
                    nativeAd.preloadVideo(new VideoPreloadListener() {
                        @Override
                        public void onVideoCacheFailed(int errorCode, String msg) {
                            SDKInfoUtils.appendAndLog(SDKInfoUtils.builder("GDTNativeRendererAgent Video cache failed,id:").append(adParam.getId()).append(",errorCode=").append(errorCode).append(",errorMsg="), msg, "ad-gdt");
                        }

                        @Override
                        public void onVideoCached() {
                            // 视频缓存成功
                            StringBuilder builder = SDKInfoUtils.builder("GDTNativeRendererAgent Video cached,id:");
                            SDKInfoUtils.appendIdAndLog(adParam, builder, "ad-gdt");
                        }
                    });

                    break;
                default:
                    Log.i("ad-gdt", "GDTNativeRendererAgent Unknown type,load failed");
                    adParam.setStatusLoadFail("", "Unknown type,load failed");
                    return;
            }
            // Reached only for an accepted type. Success is reported last, after the render and
            // close callbacks are in place.
            adData.mRegisterListener = new GdtRenderCallback(this, nativeAd, adData);


            adParam.setmNativeDataColseListener(new GdtDestroyCallback(nativeAd));
            adParam.setNativeDataLoadSuccess(adData);
        } else {
            Log.i("ad-gdt", "GDTNativeRendererAgent Data is null,load failed");
            adParam.setStatusLoadFail("", "Data is null,load failed");
        }
    }

    public GdtNativeUnifiedListener(GdtNativeRenderer renderer, ADParam adParam) {
        this.renderer = renderer;
        this.adParam = adParam;
    }
}
