/*
 * Implements the widget factory interface by handing each call to one of two targets. Direct
 * methods call WidgetFactoryImpl.instance and let its exceptions reach the caller. The reflective
 * methods pass the class name "com.bytedance.sdk.dp.DPWidgetFactoryProxy", a method name and
 * parameter types to y_2. They then pass WidgetFactoryImpl.proxy followed by the arguments. Every
 * reflective path catches Throwable and logs it under the tag "RWidgetFactoryHelper", then returns
 * null or nothing, so those methods never throw to their callers.
 */
package dp.widget.factory;

import android.content.Context;

import com.bytedance.sdk.dp.DPApiScene;
import com.bytedance.sdk.dp.DPUser;
import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.by.y_2;

import app.core.sdk.dp.widget.proxy.WidgetFactoryImpl;

import app.core.sdk.dp.widget.util.LayerLog;

import org.json.JSONObject;

// Forwards widget calls to WidgetFactoryImpl, some by reflection on DPWidgetFactoryProxy
public final class WidgetFactoryDelegate implements IDPWidgetFactory {
    /**
     * Created eagerly when the class loads. The field is volatile and not final, so a replacement
     * written from another thread becomes visible to readers.
     */
    public static volatile WidgetFactoryDelegate instance = new WidgetFactoryDelegate();

    @Override
    public IDPWidget createDoubleFeed(DPWidgetGridParams widgetParams) {
        IDPWidget widget;
        try {
            // No reflector is kept in a field, so this whole setup runs again on every call of
            // every reflective method.
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("createDoubleFeed", DPWidgetGridParams.class);
            // The cast to IDPWidget sits inside the try, so a result of some other type also ends
            // in the catch block and yields a null widget.
            widget = (IDPWidget) reflector.ooO0oO0o(WidgetFactoryImpl.proxy, widgetParams);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "createDoubleFeed reflect error: ", e);
            // Callers must be ready for null, since every failure on this path is logged and
            // turned into a null result rather than an exception.
            widget = null;
        }
        return widget;
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams drawParams) {
        // No try/catch here, unlike the reflective methods, so anything thrown by
        // WidgetFactoryImpl.instance reaches the caller.
        return WidgetFactoryImpl.instance.createDraw(drawParams);
    }

    @Override
    public IDPWidget createGrid(DPWidgetGridParams gridParams) {
        return WidgetFactoryImpl.instance.createGrid(gridParams);
    }

    @Override
    public IDPWidget createLiveCard(DPWidgetLiveCardParams liveCardParams) {
        IDPWidget widget;
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("createLiveCard", DPWidgetLiveCardParams.class);
            // Follows the same steps as createDoubleFeed, with DPWidgetLiveCardParams as the only
            // listed parameter type and the result cast to IDPWidget.
            widget = (IDPWidget) reflector.ooO0oO0o(WidgetFactoryImpl.proxy, liveCardParams);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "createLiveCard reflect error: ", e);
            widget = null;
        }
        return widget;
    }

    @Override
    public void createLiveEntrance(Context context, ILiveEntranceCallback listener) {
        // Returns nothing itself; listener is handed over unchanged, so any result has to reach
        // the caller through that object.
        WidgetFactoryImpl.instance.createLiveEntrance(context, listener);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams newsParams) {
        return WidgetFactoryImpl.instance.createNewsOneTab(newsParams);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams newsParams) {
        return WidgetFactoryImpl.instance.createNewsTabs(newsParams);
    }

    @Override
    public void enterByApi(DPWidgetNewsParams newsParams, String category, IEnterListener listener) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // The listed types follow the overridden signature, including the nested
            // IEnterListener interface. On failure the error is only logged and nothing here
            // notifies listener, so a caller waiting on it gets no callback.
            reflector.o00OoO0("enterByApi", DPWidgetNewsParams.class, String.class, IDPWidgetFactory.IEnterListener.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, newsParams, category, listener);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "enterByApi reflect error: ", e);
        }
    }

    @Override
    public void enterNewsDetail(DPWidgetNewsParams newsParams, long groupId, String category) {
        WidgetFactoryImpl.instance.enterNewsDetail(newsParams, groupId, category);
    }

    @Override
    public void enterVideoDetail(DPWidgetVideoParams videoParams, long groupId, String category) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // The primitive long.class is listed to match the long groupId parameter of the
            // overridden method, not a boxed Long type.
            reflector.o00OoO0("enterVideoDetail", DPWidgetVideoParams.class, long.class, String.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, videoParams, groupId, category);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "enterVideoDetail reflect error: ", e);
        }
    }

    @Override
    public String getApiParams() {
        String apiParams;
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            // Only the name is given here, with no parameter types, unlike the DPApiScene overload
            // further down, which lists DPApiScene.class.
            reflector.o00OoO0("getApiParams");
            apiParams = (String) reflector.ooO0oO0o(WidgetFactoryImpl.proxy);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "getApiParams reflect error: ", e);
            // A failure of any kind, including a non-String result failing the cast above, returns
            // null.
            apiParams = null;
        }
        return apiParams;
    }

    @Override
    public void loadBanner(DPWidgetBannerParams bannerParams, Callback callback) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("loadBanner", DPWidgetBannerParams.class, IDPWidgetFactory.Callback.class);
            // Arguments are passed in the same order as the types listed just above. If this
            // fails, callback is never invoked from here.
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, bannerParams, callback);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "loadBanner reflect error: ", e);
        }
    }

    @Override
    public void loadBubble(DPWidgetBubbleParams bubbleParams, Callback callback) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("loadBubble", DPWidgetBubbleParams.class, IDPWidgetFactory.Callback.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, bubbleParams, callback);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "loadBubble reflect error: ", e);
        }
    }

    @Override
    public void loadCustomVideoCard(DPWidgetVideoCardParams videoCardParams, Callback callback) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("loadCustomVideoCard", DPWidgetVideoCardParams.class, IDPWidgetFactory.Callback.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, videoCardParams, callback);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "loadCustomVideoCard reflect error: ", e);
        }
    }

    @Override
    public void loadInnerPush(DPWidgetInnerPushParams innerPushParams, Callback callback) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("loadInnerPush", DPWidgetInnerPushParams.class, IDPWidgetFactory.Callback.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, innerPushParams, callback);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "loadInnerPush reflect error: ", e);
        }
    }

    @Override
    public void loadNativeNews(DPWidgetNewsParams newsParams, IDPNativeData.DPNativeDataListener listener) {
        WidgetFactoryImpl.instance.loadNativeNews(newsParams, listener);
    }

    @Override
    public void loadNativeVideo(DPWidgetVideoParams videoParams, IDPNativeData.DPNativeDataListener listener) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("loadNativeVideo", DPWidgetVideoParams.class, IDPNativeData.DPNativeDataListener.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, videoParams, listener);
        } catch (Throwable e) {
            // Unlike loadNativeNews above, which forwards directly, native video goes through the
            // reflective path, so its failures are logged and swallowed rather than thrown.
            LayerLog.error("RWidgetFactoryHelper", "loadNativeVideo reflect error: ", e);
        }
    }

    @Override
    public void loadSmallVideoCard(DPWidgetVideoCardParams videoParams, Callback callback) {
        // Takes the same DPWidgetVideoCardParams type as loadCustomVideoCard, but calls
        // WidgetFactoryImpl.instance directly, so its errors are not caught here.
        WidgetFactoryImpl.instance.loadSmallVideoCard(videoParams, callback);
    }

    @Override
    public void loadTextChain(DPWidgetTextChainParams textChainParams, Callback callback) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("loadTextChain", DPWidgetTextChainParams.class, IDPWidgetFactory.Callback.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, textChainParams, callback);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "loadTextChain reflect error: ", e);
        }
    }

    @Override
    public void loadUniversalVideo(DPWidgetUniversalParams universalParams, Callback callback) {
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("loadUniversalVideo", DPWidgetUniversalParams.class, IDPWidgetFactory.Callback.class);
            reflector.ooO0oO0o(WidgetFactoryImpl.proxy, universalParams, callback);
        } catch (Throwable e) {
            LayerLog.error("RWidgetFactoryHelper", "loadUniversalVideo reflect error: ", e);
        }
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams videoCardParams, Callback callback) {
        WidgetFactoryImpl.instance.loadVideoCard(videoCardParams, callback);
    }

    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams singleCardParams, Callback callback) {
        WidgetFactoryImpl.instance.loadVideoSingleCard(singleCardParams, callback);
    }

    @Override
    public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams singleCardParams, Callback callback) {
        // Shares its parameter type with loadVideoSingleCard, and both forward directly with their
        // arguments unchanged.
        WidgetFactoryImpl.instance.loadVideoSingleCard4News(singleCardParams, callback);
    }

    @Override
    public void notifyUserInfo(DPUser userInfo) {
        WidgetFactoryImpl.instance.notifyUserInfo(userInfo);
    }

    @Override
    public void pushNews(DPWidgetNewsParams newsParams) {
        WidgetFactoryImpl.instance.pushNews(newsParams);
    }

    @Override
    public void uploadLog(String label, String action, JSONObject param) {
        // label, action and param are passed through unchanged, and exceptions are not caught.
        WidgetFactoryImpl.instance.uploadLog(label, action, param);
    }

    @Override
    public String getApiParams(DPApiScene scene) {
        String apiParams;
        try {
            y_2 reflector = y_2.o0OOOO00("com.bytedance.sdk.dp.DPWidgetFactoryProxy");
            reflector.o00OoO0("getApiParams", DPApiScene.class);
            // The single DPApiScene.class type tells this overload apart from the no-argument
            // getApiParams above, which uses the same method name.
            apiParams = (String) reflector.ooO0oO0o(WidgetFactoryImpl.proxy, scene);
        } catch (Throwable e) {
            // The log text "getApiParams2" separates this overload's failures in logs from those
            // of the no-argument version.
            LayerLog.error("RWidgetFactoryHelper", "getApiParams2 reflect error: ", e);
            apiParams = null;
        }
        return apiParams;
    }
}
