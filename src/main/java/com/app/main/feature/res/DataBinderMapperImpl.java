package com.app.main.feature.res;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import com.app.main.feature.res.databinding.AdLayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The lock-screen pages' mapper: the empty page's layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_EMPTY_SCREEN = "layout/ec__layout_empty_screen_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.ec__layout_empty_screen) {
      if (TAG_EMPTY_SCREEN.equals(view.getTag())) {
        return new AdLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for ec__layout_empty_screen is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_EMPTY_SCREEN.equals(tag) ? R.layout.ec__layout_empty_screen : 0;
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
