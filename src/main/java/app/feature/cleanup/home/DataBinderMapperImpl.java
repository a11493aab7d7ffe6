package app.feature.cleanup.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.databinding.ChildMenuItemBinding;
import app.databinding.HomeItemBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MenuItemBinding2;
import app.feature.cleanup.home.databinding.CleanupFragmentHomeHeaderBinding;

/** The cleaner home module's mapper: the home header's layout and the home menus' entries (app.ui.scene.menu). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_HOME_HEADER = "layout/cleanup_fragment_home_header_0";
  private static final String TAG_MENU_HOME = "layout/cleanup_item_menu_home_0";
  private static final String TAG_MENU_CHARA = "layout/cleanup_item_menu_chara_0";
  private static final String TAG_MENU_PLUS = "layout/cleanup_item_menu_home_plus_0";
  private static final String TAG_MENU_HEADER = "layout/cleanup_item_menu_header_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.cleanup_fragment_home_header) {
      if (TAG_HOME_HEADER.equals(view.getTag())) {
        return new CleanupFragmentHomeHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for cleanup_fragment_home_header is invalid. Received: " + view.getTag());
    }
    Object tag = view.getTag();
    if (layoutId == R.layout.cleanup_item_menu_home && TAG_MENU_HOME.equals(tag)) return new MenuItemBinding2(component, view);
    if (layoutId == R.layout.cleanup_item_menu_chara && TAG_MENU_CHARA.equals(tag)) return new ChildMenuItemBinding(component, view);
    if (layoutId == R.layout.cleanup_item_menu_home_plus && TAG_MENU_PLUS.equals(tag)) return new HomeItemBinding(component, view);
    if (layoutId == R.layout.cleanup_item_menu_header && TAG_MENU_HEADER.equals(tag)) return new MenuItemBinding(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_MENU_HOME.equals(tag)) return R.layout.cleanup_item_menu_home;
    if (TAG_MENU_CHARA.equals(tag)) return R.layout.cleanup_item_menu_chara;
    if (TAG_MENU_PLUS.equals(tag)) return R.layout.cleanup_item_menu_home_plus;
    if (TAG_MENU_HEADER.equals(tag)) return R.layout.cleanup_item_menu_header;
    return TAG_HOME_HEADER.equals(tag) ? R.layout.cleanup_fragment_home_header : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
