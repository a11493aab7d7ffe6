package com.bytedance.sdk.dp;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the DP SDK's widget factory (not served): the widgets and loads that the SDK offers. Its
 * implementation here (app.core.sdk.dp.widget.proxy.WidgetFactoryImpl, reached through
 * dp.widget.factory.WidgetFactoryDelegate) has no content: each widget's page is an empty page, and each load
 * tells its callback that there is nothing.
 */
public interface IDPWidgetFactory {
    IDPWidget createDoubleFeed(DPWidgetGridParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createGrid(DPWidgetGridParams params);

    IDPWidget createLiveCard(DPWidgetLiveCardParams params);

    void createLiveEntrance(Context context, ILiveEntranceCallback listener);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    void enterByApi(DPWidgetNewsParams params, String category, IEnterListener listener);

    void enterNewsDetail(DPWidgetNewsParams params, long groupId, String category);

    void enterVideoDetail(DPWidgetVideoParams params, long groupId, String category);

    String getApiParams();

    String getApiParams(DPApiScene scene);

    void loadBanner(DPWidgetBannerParams params, Callback callback);

    void loadBubble(DPWidgetBubbleParams params, Callback callback);

    void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadInnerPush(DPWidgetInnerPushParams params, Callback callback);

    void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener);

    void loadNativeVideo(DPWidgetVideoParams params, IDPNativeData.DPNativeDataListener listener);

    void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadTextChain(DPWidgetTextChainParams params, Callback callback);

    void loadUniversalVideo(DPWidgetUniversalParams params, Callback callback);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback);

    void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback);

    void notifyUserInfo(DPUser user);

    void pushNews(DPWidgetNewsParams params);

    void uploadLog(String label, String action, JSONObject params);

    /** Told the result of a load. */
    interface Callback {
        void onError(int code, String msg);
    }

    /** Told the result of entering by API. */
    interface IEnterListener {
        void onError(int code, String msg);
    }

    /** Told the result of making the live entrance. */
    interface ILiveEntranceCallback {
        void onError(int code, String msg);
    }
}
