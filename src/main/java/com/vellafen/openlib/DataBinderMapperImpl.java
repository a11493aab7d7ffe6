package com.vellafen.openlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lifecycle.coroutine.databinding.OpenLayoutSplashAdBindingImpl;
import lib.open.container.databinding.ActivityContainerTitleBindingImpl;
import lib.open.container.databinding.OpenLayoutTitleBarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 1;

  private static final int LAYOUT_OPENLAYOUTSPLASHAD = 2;

  private static final int LAYOUT_OPENLAYOUTTITLEBAR = 3;

  private static final int LAYOUT_OPENDIALOGAD = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_layout_title_bar, LAYOUT_OPENLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_ad, LAYOUT_OPENDIALOGAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
          if ("layout/open_activity_container_title_0".equals(tag)) {
            return new ActivityContainerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTSPLASHAD: {
          if ("layout/open_layout_splash_ad_0".equals(tag)) {
            return new OpenLayoutSplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTTITLEBAR: {
          if ("layout/open_layout_title_bar_0".equals(tag)) {
            return new OpenLayoutTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENDIALOGAD: {
          if ("layout/open_dialog_ad_0".equals(tag)) {
            return new app.lifecycle.databinding.DialogViewsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + tag);
        }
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/open_activity_container_title_0", R.layout.open_activity_container_title);
      sKeys.put("layout/open_layout_splash_ad_0", R.layout.open_layout_splash_ad);
      sKeys.put("layout/open_layout_title_bar_0", R.layout.open_layout_title_bar);
      sKeys.put("layout/open_dialog_ad_0", R.layout.open_dialog_ad);
    }
  }
}
