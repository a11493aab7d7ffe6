/*
 * Turns a feed-ad load result into a native banner. It copies the first ad's logo, title,
 * description, button text and one image url into a NativeAdData, and attaches a register listener
 * that hooks up the SDK's interaction callbacks. When adapter.enabled is true, it builds a
 * NativeBannerView with a dislike dialog behind its close control, places it 50dp tall at the
 * bottom, stores the layout in bannerLayouts and reports openSuccess. When adapter.enabled is
 * false, the data is built but nothing is shown, and neither openSuccess nor openFail is called.
 */
package headline.ad.adapter;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import headline.core.base.app.AdContainer;
import headline.core.base.app.AppHolder;
import headline.core.base.view.NativeAdData;
import headline.core.base.view.NativeBannerView;
import app.util.coroutine.CoroutineUtils;

public class NativeFeedAdLoader implements TTAdNative.FeedAdListener {
    public final HeadlineAdapter adapter;
    public final ADParam adParam;
    public final AdContainer container;

    public NativeFeedAdLoader(HeadlineAdapter adapter, ADParam adParam, AdContainer container) {
        this.adapter = adapter;
        this.adParam = adParam;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeBanner load failed." + "errorCode:" + code + ",errorMsg:" + message);
        adParam.openFail(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Data-loaded is reported before the list is checked, so it fires even for a null or empty
        // result, which then fails the open.
        adParam.onDataLoaded();
        if (ads == null || ads.isEmpty()) {
            adParam.openFail("", "Native banner feed ad list is empty");
            return;
        }
        TTFeedAd ad = ads.get(0);
        NativeAdData feedAd = new NativeAdData(AppHolder.getInstance().context, adParam);
        feedAd.data = ad;
        feedAd.mLogoBitmap = ad.getAdLogo();
        feedAd.mTitle = ad.getTitle();
        feedAd.mDesc = ad.getDescription();
        feedAd.mButtonText = ad.getButtonText();
        String imageUrl;
        // The icon url is preferred and the first image in the list is the fallback. For example,
        // a null icon with an image list of [img] gives img's url. With neither, the open fails
        // and no view is built.
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            imageUrl = ad.getIcon().getImageUrl();
        } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
            imageUrl = ad.getImageList().get(0).getImageUrl();
        } else {
            adParam.openFail("", "Native banner icon url is empty");
            Log.e(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner icon url is empty");
            return;
        }
        feedAd.mIconUrl = imageUrl;
        // The callback registers the given container for interaction and passes clickViews as both
        // the click list and the creative list. Both click callbacks report onClicked, so either
        // kind of tap counts as a click.
        feedAd.mRegisterListener = new NativeData.o0ooO0Oo() {
            @Override
            public void O0o0o(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
                ad.registerViewForInteraction(container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked " + 1);
                        adParam.onClicked();
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked " + 1);
                        adParam.onClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner open");
                        adParam.onADShow();
                    }
                });
            }
        };
        Log.d(HeadlineAdapter.TAG, "HeadlineMessageNative    ad.getButtonText()");

        // adapter.enabled gates everything that builds and attaches a view.
        if(adapter.enabled) {
            final NativeBannerView adView = new NativeBannerView(AppHolder.getInstance().context);
            adView.bind(feedAd, false, false);

            // The dislike dialog is hosted by the container's activity when there is one, and
            // otherwise by the current activity.
            TTAdDislike dislikeDialog = ad.getDislikeDialog(container != null ? container.getActivity() : AppHolder.getInstance().getCurrentActivity());
            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    adParam.onADShow();
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {

                    // Selecting a dislike reason dismisses the ad through the adapter, while
                    // cancelling does nothing.
                    adapter.dismissAd(adParam);
                }

                @Override
                public void onCancel() {

                }
            });
            // The view's close control is wired through DislikeDialogShower with this dialog.
            adView.setClickCloseListener(new DislikeDialogShower(dislikeDialog));


            FrameLayout root = new FrameLayout(AppHolder.getInstance().context);
            // The banner fills the parent's width and is 50dp tall, converted to pixels by
            // CoroutineUtils.dp2px.
            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CoroutineUtils.dp2px(AppHolder.getInstance().context, 50.0F));
            bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            root.addView(adView, bannerParams);
            // With a container, the wrapper is added under the "natBanner" tag. Otherwise it goes
            // into the current activity's content with the same 50dp bottom params.
            if (container != null) {
                container.addADView(root, "natBanner");
            } else {
                AppHolder.getInstance().getCurrentActivity().addContentView(root, bannerParams);
            }
            List<View> clickViews = new ArrayList<>();
            clickViews.add(adView);
            // bindView runs after the view is attached, with adView as the only click view.
            feedAd.bindView(adView, clickViews, bannerParams);
            // The wrapper layout is stored under the param's id before openSuccess is reported.
            adapter.bannerLayouts.put(adParam.getId(), root);
            adParam.openSuccess();
        }
    }

}
