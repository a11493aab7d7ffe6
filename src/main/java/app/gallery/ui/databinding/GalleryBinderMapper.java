package app.gallery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;

/**
 * The gallery module's mapper for the recycle bin's and the preview's layouts, by layout id
 * (com.vellafen.gallery.DataBinderMapperImpl, the module's own, checks tags that are hidden strings).
 */
public class GalleryBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.cleanupx_activity_recycled) return new ActivityRecycledBinding(component, view);
    if (layoutId == R.layout.cleanupx_fragment_recycled) return new FragmentRecycledBinding(component, view);
    if (layoutId == R.layout.cleanupx_activity_preview) return new ActivityPreviewBinding(component, view);
    if (layoutId == R.layout.cleanupx_item_recycled) return new app.cleanup.ui.databinding.CleanupItemBinding(component, view);
    if (layoutId == R.layout.cleanupx_item_gallery_preview) return new app.cleanup.ui.databinding.PreviewCardHolder(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanupx_item_recycled_0".equals(tag)) return R.layout.cleanupx_item_recycled;
    if ("layout/cleanupx_item_gallery_preview_0".equals(tag)) return R.layout.cleanupx_item_gallery_preview;
    return 0;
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
