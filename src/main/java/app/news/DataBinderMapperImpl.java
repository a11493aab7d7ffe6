package app.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ErrorLayoutBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.WebPageBinding;

/** The binding mapper of the news pages' layouts: the article page, its error layout, the hot search input, the search page and the news tabs and lists, the content SDK's news page, the search word chip, the lock-screen page, the charging lock page. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NEWSACTIVITYND = 1;
  private static final int LAYOUT_NEWSLAYOUTERROR = 2;
  private static final int LAYOUT_NEWSACTIVITYHOTINPUT = 3;
  private static final int LAYOUT_QUAVILORLAYOUTSEARCHING = 4;
  private static final int LAYOUT_KITSITEMTAB = 5;
  private static final int LAYOUT_NEWSFRAGMENTHOTNEWS = 6;
  private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 7;
  private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 8;
  private static final int LAYOUT_NEWSFRAGMENTTT = 9;
  private static final int LAYOUT_NFFRAGMENTNEWSFEED = 10;
  private static final int LAYOUT_ITEMSEARCHKEYS = 11;
  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 12;
  private static final int LAYOUT_LSCFRAGMENTBATTERYCHARGE = 13;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_nd, LAYOUT_NEWSACTIVITYND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_hot_input, LAYOUT_NEWSACTIVITYHOTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quavilor__layout_searching, LAYOUT_QUAVILORLAYOUTSEARCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kits_item_tab, LAYOUT_KITSITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_hot_news, LAYOUT_NEWSFRAGMENTHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__fragment_news_feed, LAYOUT_NFFRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keys, LAYOUT_ITEMSEARCHKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__fragment_battery_charge, LAYOUT_LSCFRAGMENTBATTERYCHARGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_NEWSACTIVITYND:
          if ("layout/news_activity_nd_0".equals(tag)) return new WebPageBinding(component, view);
          throw new IllegalArgumentException("The tag for news_activity_nd is invalid. Received: " + tag);
        case LAYOUT_NEWSLAYOUTERROR:
          if ("layout/news_layout_error_0".equals(tag)) return new ErrorLayoutBinding(component, view);
          throw new IllegalArgumentException("The tag for news_layout_error is invalid. Received: " + tag);
        case LAYOUT_NEWSACTIVITYHOTINPUT:
          if ("layout/news_activity_hot_input_0".equals(tag)) return new SearchBinding(component, view);
          throw new IllegalArgumentException("The tag for news_activity_hot_input is invalid. Received: " + tag);
        case LAYOUT_QUAVILORLAYOUTSEARCHING:
          if ("layout/quavilor__layout_searching_0".equals(tag)) return new app.main.feature.search.databinding.SearchBinding(component, view);
          throw new IllegalArgumentException("The tag for quavilor__layout_searching is invalid. Received: " + tag);
        case LAYOUT_KITSITEMTAB:
          if ("layout/kits_item_tab_0".equals(tag)) return new app.kits.common.ui.databinding.TabItemBinding(component, view);
          throw new IllegalArgumentException("The tag for kits_item_tab is invalid. Received: " + tag);
        case LAYOUT_NEWSFRAGMENTHOTNEWS:
          if ("layout/news_fragment_hot_news_0".equals(tag)) return new app.sdk.news.impl.databinding.RedPacketBinding(component, view);
          throw new IllegalArgumentException("The tag for news_fragment_hot_news is invalid. Received: " + tag);
        case LAYOUT_NEWSFRAGMENTNEWSMULTI:
          if ("layout/news_fragment_news_multi_0".equals(tag)) return new app.ui.binding.TabPagerBinding(component, view);
          throw new IllegalArgumentException("The tag for news_fragment_news_multi is invalid. Received: " + tag);
        case LAYOUT_NEWSFRAGMENTNEWSSINGLE:
          if ("layout/news_fragment_news_single_0".equals(tag)) return new app.ui.binding.RefreshListBinding(component, view);
          throw new IllegalArgumentException("The tag for news_fragment_news_single is invalid. Received: " + tag);
        case LAYOUT_NEWSFRAGMENTTT:
          if ("layout/news_fragment_tt_0".equals(tag)) return new app.ui.binding.LoadingBinding(component, view);
          throw new IllegalArgumentException("The tag for news_fragment_tt is invalid. Received: " + tag);
        case LAYOUT_NFFRAGMENTNEWSFEED:
          if ("layout/nf__fragment_news_feed_0".equals(tag)) return new app.feed.databinding.NewsFeedBinding(component, view);
          throw new IllegalArgumentException("The tag for nf__fragment_news_feed is invalid. Received: " + tag);
        case LAYOUT_ITEMSEARCHKEYS:
          if ("layout/item_search_keys_0".equals(tag)) return new app.databinding.ItemSearchKeysBinding(component, view);
          throw new IllegalArgumentException("The tag for item_search_keys is invalid. Received: " + tag);
        case LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER:
          if ("layout/lsc__layout_dialog_lockscreen_container_0".equals(tag)) return new app.feed.databinding.LayoutDialogLockscreenContainerBinding(component, view);
          throw new IllegalArgumentException("The tag for lsc__layout_dialog_lockscreen_container is invalid. Received: " + tag);
        case LAYOUT_LSCFRAGMENTBATTERYCHARGE:
          if ("layout/lsc__fragment_battery_charge_0".equals(tag)) return new app.ui.binding2.ForecastViewHolder(component, view);
          throw new IllegalArgumentException("The tag for lsc__fragment_battery_charge is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/news_activity_nd_0", R.layout.news_activity_nd);
      sKeys.put("layout/news_layout_error_0", R.layout.news_layout_error);
      sKeys.put("layout/news_activity_hot_input_0", R.layout.news_activity_hot_input);
      sKeys.put("layout/quavilor__layout_searching_0", R.layout.quavilor__layout_searching);
      sKeys.put("layout/kits_item_tab_0", R.layout.kits_item_tab);
      sKeys.put("layout/news_fragment_hot_news_0", R.layout.news_fragment_hot_news);
      sKeys.put("layout/news_fragment_news_multi_0", R.layout.news_fragment_news_multi);
      sKeys.put("layout/news_fragment_news_single_0", R.layout.news_fragment_news_single);
      sKeys.put("layout/news_fragment_tt_0", R.layout.news_fragment_tt);
      sKeys.put("layout/nf__fragment_news_feed_0", R.layout.nf__fragment_news_feed);
      sKeys.put("layout/item_search_keys_0", R.layout.item_search_keys);
      sKeys.put("layout/lsc__layout_dialog_lockscreen_container_0", R.layout.lsc__layout_dialog_lockscreen_container);
      sKeys.put("layout/lsc__fragment_battery_charge_0", R.layout.lsc__fragment_battery_charge);
    }
  }
}
