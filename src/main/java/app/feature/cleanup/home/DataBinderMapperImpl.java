package app.feature.cleanup.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.feature.cleanup.home.databinding.CleanupFragmentHomeHeaderBinding;

/** The cleaner home module's mapper: the home header's layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_HOME_HEADER = "layout/cleanup_fragment_home_header_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.cleanup_fragment_home_header) {
      if (TAG_HOME_HEADER.equals(view.getTag())) {
        return new CleanupFragmentHomeHeaderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for cleanup_fragment_home_header is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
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
