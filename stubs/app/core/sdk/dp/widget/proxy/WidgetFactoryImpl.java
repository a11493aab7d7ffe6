// Stands in for the DP content SDK's own widget factory (not served; its class under an app package name):
// the SDK has no content here, so each widget's page is an empty page (the draw widget's is the SDK's draw page,
// app.draw.comment.DrawPageFragment, with an empty pager), each load tells its callback that there
// is nothing, and there is no DPWidgetFactoryProxy ([proxy] is null) for the delegate's reflective calls.
package app.core.sdk.dp.widget.proxy;

import android.content.Context;

import androidx.fragment.app.Fragment;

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

import org.json.JSONObject;

import app.draw.comment.DrawPageFragment;

public final class WidgetFactoryImpl implements IDPWidgetFactory {
    public static final WidgetFactoryImpl instance = new WidgetFactoryImpl();
    public static Object proxy;

    private static final int NO_CONTENT = -1;
    private static final String NO_CONTENT_MSG = "no content";

    private WidgetFactoryImpl() {
    }

    private static IDPWidget emptyPage() {
        return Fragment::new;
    }

    @Override
    public IDPWidget createDoubleFeed(DPWidgetGridParams params) {
        return emptyPage();
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DrawPageFragment page = DrawPageFragment.newInstance(params);
        return () -> page;
    }

    @Override
    public IDPWidget createGrid(DPWidgetGridParams params) {
        return emptyPage();
    }

    @Override
    public IDPWidget createLiveCard(DPWidgetLiveCardParams params) {
        return emptyPage();
    }

    @Override
    public void createLiveEntrance(Context context, ILiveEntranceCallback listener) {
        if (listener != null) listener.onError(NO_CONTENT, NO_CONTENT_MSG);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return emptyPage();
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return emptyPage();
    }

    @Override
    public void enterByApi(DPWidgetNewsParams params, String category, IEnterListener listener) {
        if (listener != null) listener.onError(NO_CONTENT, NO_CONTENT_MSG);
    }

    @Override
    public void enterNewsDetail(DPWidgetNewsParams params, long groupId, String category) {
        // no news here: there is no detail to open
    }

    @Override
    public void enterVideoDetail(DPWidgetVideoParams params, long groupId, String category) {
        // no videos here: there is no detail to open
    }

    @Override
    public String getApiParams() {
        return null;
    }

    @Override
    public String getApiParams(DPApiScene scene) {
        return null;
    }

    private static void none(Callback callback) {
        if (callback != null) callback.onError(NO_CONTENT, NO_CONTENT_MSG);
    }

    private static void none(IDPNativeData.DPNativeDataListener listener) {
        if (listener != null) listener.onError(NO_CONTENT, NO_CONTENT_MSG);
    }

    @Override
    public void loadBanner(DPWidgetBannerParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadBubble(DPWidgetBubbleParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadInnerPush(DPWidgetInnerPushParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener) {
        none(listener);
    }

    @Override
    public void loadNativeVideo(DPWidgetVideoParams params, IDPNativeData.DPNativeDataListener listener) {
        none(listener);
    }

    @Override
    public void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadTextChain(DPWidgetTextChainParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadUniversalVideo(DPWidgetUniversalParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback) {
        none(callback);
    }

    @Override
    public void notifyUserInfo(DPUser user) {
        // not signed in: the SDK keeps no user here
    }

    @Override
    public void pushNews(DPWidgetNewsParams params) {
        // no news to push
    }

    @Override
    public void uploadLog(String label, String action, JSONObject params) {
        // no SDK server to upload to
    }
}
