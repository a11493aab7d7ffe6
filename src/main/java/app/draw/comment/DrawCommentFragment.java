/*
 * Shows a sliding comment panel for a draw feed item, loading the comment page in a web view and
 * removing itself when any close path fires. onCreate records the start time and reads the count
 * and URL from the arguments. onViewCreated plays the slide-in animation, binds the views, and
 * wires the close, retry, web and JS bridge callbacks; reload then starts the page load. Page
 * messages open a reply panel, update or report the liked comment ids kept per group id in the
 * shared MenuViewModel map, or forward tracking events.
 */
package app.draw.comment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.log.helper.LogUtils;
import app.core.feature.content.service.web.DrawTracker;
import app.core.feature.content.service.web.NewsShareEventHelper;
import app.core.feature.content.service.web.NewsWebViewHelper;
import app.core.feature.content.ui.base.NewsCommentBase;
import app.core.feature.content.ui.bridge.JsBridge;
import app.core.feature.content.ui.bridge.JsMessage;
import app.core.feature.content.ui.bridge.JsMessageHandler;
import app.core.feature.content.ui.event.TrackEvent;
import app.core.feature.content.ui.model.DrawAdItem;
import app.core.feature.content.ui.settings.SettingsManager;
import app.core.feature.content.ui.utils.NewsSdkFacade;
import app.core.feature.content.ui.utils.NewsTextUtils;
import app.core.feature.content.ui.utils.NewsToastUtils;
import app.core.feature.content.ui.utils.WebViewRef;
import app.core.feature.content.ui.web.NewsWebChromeListener;
import app.core.feature.content.ui.web.WebChromeAdapter;
import app.core.feature.content.ui.web.WebClientAdapter;
import app.lib.json.util.JsonUtils;

/**
 * groupId, pageId, feedItem and listener are never assigned in this class, so they must be set on
 * the instance before onCreate and the page callbacks read them.
 */
public class DrawCommentFragment extends NewsCommentBase {
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeLayout;
    public DPWebView webView;
    public DPDmtLoadingLayout loadingView;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;

    public String groupId;
    public int position;
    public int index;

    public String url;
    public int commentCount;
    public String pageId;
    public DrawAdItem feedItem;
    public Map<String, Object> extras;

    public CommentStateListener listener;
    /**
     * Elapsed realtime taken in onCreate; closeComment subtracts it to get durationMs, e.g.
     * created at 10,000 ms and closed at 13,500 ms gives 3,500.
     */
    public long startTime;

    public DataLoader loader = new DataLoader();
    public boolean loaded = false;
    /**
     * Set and cleared only by stateListener when a NewsCommentPanel child reports being added or
     * removed.
     */
    public NewsCommentPanel replyFragment;
    /**
     * Set by the first close tap so that later taps during the slide-out animation return early;
     * nothing in this class resets it to false.
     */
    public AtomicBoolean isClosing = new AtomicBoolean(false);

    /**
     * The map is kept as given and passed on to the loader, to every TrackEvent and to the
     * DrawTracker event.
     */
    public DrawCommentFragment(Map<String, Object> extras) {
        this.extras = extras;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    @Override
    public void onViewCreated(View v) {
        // clearAnimation stops any running animation first so it does not overlap the slide-in,
        // and setFillAfter keeps the final frame in place.
        if (rootView != null) {
            rootView.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(
                    getContext(), R.anim.ttdp_anim_comment_in
            );
            anim.setFillAfter(true);
            rootView.startAnimation(anim);
        }

        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);

        swipeLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);

        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);

        loadingView = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);

        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);

        // commentCount comes from the "key_count" argument read in onCreate, so onCreate must run
        // before this step or the title shows 0.
        String title = getResources().getString(R.string.ttdp_str_comment_count,
                NewsTextUtils.formatCount(commentCount, 2));
        titleView.setText(title);

        // The swipe gesture is turned off and the drag view is set as content; of the four
        // callbacks, only the no-argument a() acts, and it closes the panel.
        swipeLayout.setEnableGesture(false);
        swipeLayout.setContentView(dragView);
        swipeLayout.setEnableShadow(false);
        swipeLayout.o0OOOO00(new DPSwipeBackLayout.o00OoO0() {
            @Override
            public void a(int direct) {

            }

            @Override
            public void O0o0o(int direct, float offset) {

            }

            @Override
            public void a() {
                closeComment(DrawCommentFragment.this);
            }

            @Override
            public void b() {

            }
        });

        // The drag callback calls closeComment directly, so this path removes the panel without
        // the slide-out animation that closeClickListener plays.
        dragView.setListener(new DPDrawDragView.O0o0o() {
            @Override
            public void a() {
                closeComment(DrawCommentFragment.this);
            }
        });

        closeButton.setOnClickListener(closeClickListener);
        // The close button and the view with id ttdp_draw_comment_out share one listener, so the
        // isClosing guard covers both.
        findViewById(R.id.ttdp_draw_comment_out).setOnClickListener(closeClickListener);

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads url only when the network is up; offline it only shows a toast and leaves
        // the error view as it is.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NewsSdkFacade.isNetworkAvailable(getContext())) {
                    webView.loadUrl(url);
                } else {
                    NewsToastUtils.show(
                            getContext(),
                            getResources().getString(R.string.ttdp_report_no_network_tip),
                            DPToastType.NONE
                    );
                }
            }
        });

        webView.setOnScrollListener(new ConsoleListFragment(this));
        NewsShareEventHelper shareEventHelper = new NewsShareEventHelper(getActivity());
        // Sharing and commenting are switched off before bindTo, so the flags are already in place
        // when the helper attaches to the web view.
        shareEventHelper.shareEnabled = false;
        shareEventHelper.commentEnabled = false;
        shareEventHelper.bindTo(webView);
        // The bridge delivers page messages to jsHandler, which also replies through this field;
        // onDestroyView destroys it.
        jsBridge = new JsBridge(webView);
        jsBridge.handler = jsHandler;
        // One webListener serves both the client and the chrome adapter, so page start, finish and
        // error events all arrive in one place.
        webView.setWebViewClient(new WebClientAdapter(webListener));
        webView.setWebChromeClient(new WebChromeAdapter(webListener));
        // The loading view stays visible until onPageFinished, an error for this url, or a
        // trackEvent message hides it.
        loadingView.setVisibility(View.VISIBLE);
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The first tap sets the flag and starts the animation; the listener added below
            // handles the close once it ends.
            if (isClosing.get()) {
                return;
            }
            isClosing.set(true);
            // Play the slide-out animation; the listener closes the panel when it ends
            rootView.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            anim.setFillAfter(true);
            anim.setAnimationListener(new CommentOutAnimationListener(DrawCommentFragment.this));
            rootView.startAnimation(anim);
        }
    };

    public NewsWebChromeListener webListener = new NewsWebChromeListener() {
        @Override
        public void onReceivedError(String failingUrl, int errorCode, String description) {
            // Every error is logged with its code and description, whatever URL failed.
            LogUtils.appendAndLogError(description,
                    LogUtils.buildMessage("comment load error: ", errorCode, ", "),
                    "DrawCommentFragment", null);
            // Only a failure of the panel's own url changes the screen: loading is hidden and
            // errorView.O0o0o is called with true; failures of other URLs are only logged.
            if (failingUrl != null && failingUrl.equals(DrawCommentFragment.this.url)) {
                if (errorView != null) {
                    loadingView.setVisibility(View.INVISIBLE);
                    errorView.O0o0o(true);
                }
            }
        }

        @Override
        public void onPageStarted(String pageUrl) {
            // Each page start calls errorView.O0o0o with false and shows the web view again, which
            // undoes the GONE set by reload when offline.
            errorView.O0o0o(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(String pageUrl) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    };

    @Override
    public void reload() {
        // Offline, the web view is hidden and errorView.O0o0o is called with true, and the method
        // returns without telling the listener; online it loads url and then reports this fragment
        // through onChildAdded.
        if (!NewsSdkFacade.isNetworkAvailable(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.O0o0o(true);
            loadingView.setVisibility(View.INVISIBLE);
            return;
        }
        webView.loadUrl(url);
        if ((listener) != null) {
            listener.onChildAdded(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before the views exist, so durationMs in closeComment counts from creation, not
        // from when the page shows.
        startTime = SystemClock.elapsedRealtime();
        // Without arguments, commentCount stays 0 and url stays null.
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
        }
        // The loader gets pageId and groupId as they stand at this moment, so they must be set
        // before the fragment is created.
        loader.load(pageId, groupId, extras);
    }

    @Override
    public void onDestroyView() {
        // The bridge is destroyed first; webView is set to null only after both helper calls,
        // since they take it as their argument.
        if (jsBridge != null) {
            jsBridge.destroy();
        }
        NewsWebViewHelper.bind(getContext(), webView);
        NewsWebViewHelper.detach(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
    }

    /**
     * Given to each reply panel opened from a jumpToPage message, so replyFragment follows the
     * panel that is open.
     */
    private DrawCommentFragment.CommentStateListener stateListener = new DrawCommentFragment.CommentStateListener() {
        @Override
        public void onChildRemoved(NewsCommentBase comment) {
            if (comment instanceof NewsCommentPanel) {
                if (replyFragment != null) {
                    replyFragment = null;
                }
            }
        }

        @Override
        public void onChildAdded(NewsCommentBase comment) {
            if (comment instanceof NewsCommentPanel) {
                replyFragment = (NewsCommentPanel) comment;
            }
        }
    };

    public JsBridge jsBridge;
    public JsMessageHandler jsHandler = new JsMessageHandler() {
        @Override
        public void onRawMessage(String data, JsMessage msg) {
        }

        @Override
        public void onMessage(String topic, JsMessage msg) {
            // Only pageName "replyDetail" acts: a full-screen NewsCommentPanel is built from the
            // page's url and pageMeta.replyCount and shown in the container
            // ttdp_draw_comment_container_layout; other page names are ignored.
            if ("jumpToPage".equals(topic)) {
                String pageName = JsonUtils.getString(msg.params, "pageName");
                if ("replyDetail".equals(pageName)) {
                    String url = JsonUtils.getString(msg.params, "url");
                    JSONObject pageMeta = JsonUtils.getJSONObject(msg.params, "pageMeta");
                    int replyCount = JsonUtils.getInt(pageMeta, "replyCount");
                    NewsCommentPanel replyDialog = NewsCommentPanel.newInstance(
                            isDrawPage(), feedItem, groupId, url, replyCount);
                    replyDialog.fullScreen = true;
                    replyDialog.stateListener = stateListener;
                    replyDialog.show(getSupportChildFragmentManager(), DrawCommentFragment.this.getChildFragmentManager(),
                            R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(topic)) {
                // Each key is a comment id mapped to a liked flag; e.g. {"c1": true, "c2": false}
                // adds c1 to the list for the feed item's id unless it is already there, and
                // removes c2. Empty keys are skipped, and a value that does not read as true
                // counts as false, so the id is removed.
                final JSONObject params = msg.params;
                if (params != null) {
                    Iterator<String> iterator = params.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (TextUtils.isEmpty(key)) {
                            continue;
                        }
                        boolean isDigg = JsonUtils.getBoolean(msg.params, key, false);
                        MenuViewModel viewModel = MenuViewModel.getInstance();
                        String gid = String.valueOf(feedItem.id);
                        if (TextUtils.isEmpty(gid)) {
                            continue;
                        }
                        // The list is created on first use as a CopyOnWriteArrayList, so readers
                        // iterating the shared list are not disturbed by later adds and removes.
                        if (viewModel.diggMap.get(gid) == null) {
                            viewModel.diggMap.put(gid, new CopyOnWriteArrayList<>());
                        }
                        List<String> dignedList = viewModel.diggMap.get(gid);
                        if (dignedList != null) {
                            if (isDigg) {
                                if (!dignedList.contains(key)) {
                                    dignedList.add(key);
                                }
                            } else {
                                dignedList.remove(key);
                            }
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(topic)) {
                // A missing or empty gid, or a gid with no list yet, gives an empty array instead
                // of an error.
                String gid = JsonUtils.optString(msg.params, "gid", null);
                MenuViewModel viewModel = MenuViewModel.getInstance();
                List<String> dignedList = TextUtils.isEmpty(gid) ? null : viewModel.diggMap.get(gid);
                List<String> digged = null;
                if (dignedList != null) {
                    // The list is copied before the JSON array is built, so the reply comes from
                    // one snapshot even if the shared list changes meanwhile.
                    digged = new ArrayList<>(dignedList);
                }

                JSONArray jsonArray = new JSONArray();
                if (digged != null) {
                    for (String id : digged) {
                        jsonArray.put(id);
                    }
                }
                String key = "diggedCommentList";
                JSONObject result = null;
                if (!TextUtils.isEmpty(key)) {
                    result = new JSONObject();
                    try {
                        result.putOpt(key, jsonArray);
                    } catch (Throwable ignore) {
                    }
                }
                // The reply has the form
                // {"code":0,"__callback_id":id,"__params":{"diggedCommentList":[...]}}; e.g. a
                // stored list ["c1","c2"] sends both ids back under the page's callback id.
                String callbackId = msg.callbackId;
                JsBridge bridge = jsBridge;
                if (bridge != null) {
                    // Answer the page's callback with the digged comment ids
                    String response = null;
                    try {
                        JSONObject message = new JSONObject();
                        message.put("code", 0);
                        message.put("__callback_id", callbackId);
                        message.put("__params", result);
                        response = message.toString();
                    } catch (Throwable ignore) {
                    }
                    bridge.callJs(response);
                }
            } else if ("trackEvent".equals(topic)) {
                // The loading view is hidden as soon as any trackEvent arrives, even one that is
                // dropped below for lacking an event name.
                loadingView.setVisibility(View.INVISIBLE);
                JSONObject params = msg.params;
                if (params != null) {
                    String eventName = JsonUtils.getString(params, "event");
                    if (TextUtils.isEmpty(eventName)) {
                        return;
                    }
                    JSONObject jsonParams = JsonUtils.getJSONObject(msg.params, "params");
                    // The event carries groupId, pageId and extras; each key of the nested
                    // "params" object is copied onto it before it is sent.
                    TrackEvent event = new TrackEvent(groupId, eventName, pageId, extras);
                    if (jsonParams != null && jsonParams.length() > 0) {
                        Iterator<String> iterator = jsonParams.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            event.put(key, JsonUtils.getValue(jsonParams, key));
                        }
                    }
                    event.send();
                }
            }
        }
    };

    /**
     * Static, so the drag and swipe callbacks can pass their own fragment. When drawCommentMode is
     * 1, a type 1 DrawTracker event is first sent with the page, group, feed item, web view
     * reference and time open.
     */
    public static void closeComment(final DrawCommentFragment comment) {
        boolean recordPosition = SettingsManager.getSettings().config.drawCommentMode == 1;
        if (recordPosition) {
            DrawTracker tracker = DrawTracker.getInstance();
            DrawTracker.Event event = new DrawTracker.Event();
            event.type = 1;
            event.pageId = comment.pageId;
            event.extras = comment.extras;
            event.webRef = WebViewRef.of(comment.webView);
            event.groupId = comment.groupId;
            event.bgColor = NewsSdkFacade.context.getResources().getColor(R.color.ttdp_white_color);
            event.feedItem = comment.feedItem;
            event.durationMs = SystemClock.elapsedRealtime() - comment.startTime;
            tracker.send(event);
        }

        // supportFragment is used when set, and appFragment only when it is null; for each, both
        // the fragment manager and the child manager are searched, and the fragment tagged
        // "dp_draw_comment_tag" is removed from any that holds it.
        if (comment.supportFragment != null) {
            if (comment.supportFragment.getFragmentManager() != null) {
                Fragment fragment = comment.supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    FragmentManager manager = comment.supportFragment.getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragment);
                    // commitAllowingStateLoss lets the removal go through even after the host has
                    // saved its state, where a plain commit would throw.
                    transaction.commitAllowingStateLoss();
                }
            }

            if (comment.supportFragment.getChildFragmentManager() != null) {
                Fragment fragment = comment.supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    FragmentManager manager = comment.supportFragment.getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                }
            }
        } else if (comment.appFragment != null) {
            if (comment.appFragment.getFragmentManager() != null) {
                android.app.Fragment fragment = comment.appFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    comment.appFragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }

            if (comment.appFragment.getChildFragmentManager() != null) {
                android.app.Fragment fragment = comment.appFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    comment.appFragment.getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }

        // The listener hears of the removal after the transactions are committed, whether or not a
        // tagged fragment was found.
        if (comment.listener != null) {
            comment.listener.onChildRemoved(comment);
        }
    }

    /**
     * onChildAdded is called by reload after an online load starts, and onChildRemoved by
     * closeComment; stateListener uses both to track reply panels.
     */
    public static interface CommentStateListener {
        public void onChildAdded(NewsCommentBase comment);

        public void onChildRemoved(NewsCommentBase comment);
    }
}
