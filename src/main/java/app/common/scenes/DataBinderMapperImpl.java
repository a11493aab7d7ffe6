package app.common.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.scenes.databinding.JunkDetailBinding;
import app.databinding.scenes.HeaderBindingImpl;
import app.databinding.scenes.JunkDetailChildBinding;
import app.databinding.scenes.TaskStateBinding;
import app.databinding.scenes.WifiDeviceDetailBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding mapper of the junk detail screen's layouts and the scenes' task and Wi-Fi device rows. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_JUNKDETAIL = 1;
  private static final int LAYOUT_JUNKDETAILCHILD = 2;
  private static final int LAYOUT_JUNKDETAILPARENT = 3;
  private static final int LAYOUT_TASK = 4;
  private static final int LAYOUT_WIFIDEVICEDETAIL = 5;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_junk_detail, LAYOUT_JUNKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_child, LAYOUT_JUNKDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_parent, LAYOUT_JUNKDETAILPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_task, LAYOUT_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_wifi_device_detail, LAYOUT_WIFIDEVICEDETAIL);
  }

  // The rows whose bindings only look their views up (app.lib.scenes.databinding.LayoutBinding).
  private static ViewDataBinding plainBinding(View view, int layoutId) {
    if (layoutId == R.layout.scenes_item_landing_guide) return new app.databinding.scenes.LandingGuideBinding(view);
    if (layoutId == R.layout.scenes_item_home_footer) return new app.databinding.scenes.HomeFooterHolder(view);
    if (layoutId == R.layout.scenes_item_menu_jump) return new app.databinding.scenes.MenuJumpHolder(view);
    if (layoutId == R.layout.mine_item_menu) return new app.main.feature.mine.databinding.MineItemMenuBinding(view);
    if (layoutId == R.layout.mine_item_menu_apk) return new app.main.feature.mine.databinding.MineItemMenuApkBinding(view);
    if (layoutId == R.layout.mine_item_menu_detail) return new com.feature.user.mine.databinding.FogViewHolder(view);
    if (layoutId == R.layout.scenes_item_host_delay) return new app.databinding.scenes.HostDelayBinding(view);
    if (layoutId == R.layout.scenes_fragment_landing_content_report) return new app.core.scenes.databinding.CleanHeaderBinding(view);
    if (layoutId == R.layout.scenes_fragment_landing_header_report) return new app.scenes.lib.databinding.ReportHeaderBinding(view);
    // The cleaning pages and their rows
    if (layoutId == R.layout.cleanup_fragment_img_clean) return new app.cleanup.databinding.CleanupBinding(view);
    if (layoutId == R.layout.cleanup_fragment_media_clean) return new app.clean.cleanup.databinding.CleanupFragmentCyleLorBinding(view);
    if (layoutId == R.layout.cleanup_fragment_video_clean) return new com.app.cleanup.databinding.CleanupFragmentVideoCleanBinding(view);
    if (layoutId == R.layout.cleanup_fragment_document_clean) return new app.clean.ui.databinding.CleanupFragmentDocumentCleanBinding(view);
    if (layoutId == R.layout.cleanup_fragment_document_sort_clean) return new app.main.res.databinding.SortFragmentBinding(view);
    if (layoutId == R.layout.cleanup_activity_media_clean) return new com.cleaner.cleanup.databinding.CleanupActivityCyleLorBinding(view);
    if (layoutId == R.layout.cleanup_item_media_catogry) return new app.ui.binding.RecyclerBase(view);
    if (layoutId == R.layout.cleanup_item_media_child) return new app.cleanup.res.databinding.MediaItemBinding(view);
    if (layoutId == R.layout.cleanup_item_child_document) return new app.cleaner.core.databinding.DocumentItemViews(view);
    // The WeChat / QQ cleaning page (com.vellafen.module.tx.TxCleanFragment) and its parts
    if (layoutId == R.layout.cleanup_fragment_tencent_clean) return new app.clean.databinding.console.ConsoleListFragment(view);
    if (layoutId == R.layout.cleanup_tencent_clean_header) return new app.clean.module.databinding.CleanHeaderBinding(view);
    if (layoutId == R.layout.cleanup_tx_junk_container) return new app.clean.res.databinding.CleanCardViews(view);
    if (layoutId == R.layout.cleanup_tx_reconmend) return new app.ui.databinding.RecommendListBinding(view);
    if (layoutId == R.layout.cleanup_item_junk_classify) return new app.ui.binding.ItemModel(view);
    if (layoutId == R.layout.cleanup_item_menu) return new app.cleanup.res.databinding.MenuItemBinding(view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    ViewDataBinding plain = plainBinding(view, layoutId);
    if (plain != null) return plain;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_JUNKDETAIL:
          if ("layout/cleanup_fragment_junk_detail_0".equals(tag)) return new JunkDetailBinding(component, view);
          throw new IllegalArgumentException("The tag for cleanup_fragment_junk_detail is invalid. Received: " + tag);
        case LAYOUT_JUNKDETAILCHILD:
          if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) return new JunkDetailChildBinding(component, view);
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_child is invalid. Received: " + tag);
        case LAYOUT_JUNKDETAILPARENT:
          if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) return new HeaderBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_parent is invalid. Received: " + tag);
        case LAYOUT_TASK:
          if ("layout/scenes_item_task_0".equals(tag)) return new TaskStateBinding(component, view);
          throw new IllegalArgumentException("The tag for scenes_item_task is invalid. Received: " + tag);
        case LAYOUT_WIFIDEVICEDETAIL:
          if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) return new WifiDeviceDetailBinding(component, view);
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device_detail is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/cleanup_fragment_junk_detail_0", R.layout.cleanup_fragment_junk_detail);
      sKeys.put("layout/cleanup_item_junk_detail_child_0", R.layout.cleanup_item_junk_detail_child);
      sKeys.put("layout/cleanup_item_junk_detail_parent_0", R.layout.cleanup_item_junk_detail_parent);
      sKeys.put("layout/scenes_item_task_0", R.layout.scenes_item_task);
      sKeys.put("layout/scenes_item_wifi_device_detail_0", R.layout.scenes_item_wifi_device_detail);
      sKeys.put("layout/scenes_item_landing_guide_0", R.layout.scenes_item_landing_guide);
      sKeys.put("layout/scenes_item_home_footer_0", R.layout.scenes_item_home_footer);
      sKeys.put("layout/scenes_item_menu_jump_0", R.layout.scenes_item_menu_jump);
      sKeys.put("layout/mine_item_menu_0", R.layout.mine_item_menu);
      sKeys.put("layout/mine_item_menu_apk_0", R.layout.mine_item_menu_apk);
      sKeys.put("layout/mine_item_menu_detail_0", R.layout.mine_item_menu_detail);
      sKeys.put("layout/scenes_item_host_delay_0", R.layout.scenes_item_host_delay);
      sKeys.put("layout/cleanup_fragment_img_clean_0", R.layout.cleanup_fragment_img_clean);
      sKeys.put("layout/cleanup_fragment_media_clean_0", R.layout.cleanup_fragment_media_clean);
      sKeys.put("layout/cleanup_fragment_video_clean_0", R.layout.cleanup_fragment_video_clean);
      sKeys.put("layout/cleanup_fragment_document_clean_0", R.layout.cleanup_fragment_document_clean);
      sKeys.put("layout/cleanup_fragment_document_sort_clean_0", R.layout.cleanup_fragment_document_sort_clean);
      sKeys.put("layout/cleanup_activity_media_clean_0", R.layout.cleanup_activity_media_clean);
      sKeys.put("layout/cleanup_item_media_catogry_0", R.layout.cleanup_item_media_catogry);
      sKeys.put("layout/cleanup_item_media_child_0", R.layout.cleanup_item_media_child);
      sKeys.put("layout/cleanup_item_child_document_0", R.layout.cleanup_item_child_document);
      sKeys.put("layout/cleanup_fragment_tencent_clean_0", R.layout.cleanup_fragment_tencent_clean);
      sKeys.put("layout/cleanup_tencent_clean_header_0", R.layout.cleanup_tencent_clean_header);
      sKeys.put("layout/cleanup_tx_junk_container_0", R.layout.cleanup_tx_junk_container);
      sKeys.put("layout/cleanup_tx_reconmend_0", R.layout.cleanup_tx_reconmend);
      sKeys.put("layout/cleanup_item_junk_classify_0", R.layout.cleanup_item_junk_classify);
      sKeys.put("layout/cleanup_item_menu_0", R.layout.cleanup_item_menu);
    }
  }
}
