/*
 * Resolves this module's three lottery layouts to their generated binding classes for the Android
 * data binding runtime. A static table maps each layout resource id to a local index from 1 to 3.
 * getDataBinder switches on that index and returns a binding only when the root view's tag equals
 * the expected string. LayoutIdMap maps tag strings back to resource ids for getLayoutId.
 * collectDependencies lists sixteen mappers, including lib_coremodel and lib_opensource, so the
 * runtime can also search those modules.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lottery.module.ui.databinding.MenuViewModel;
import app.lottery.module.ui.databinding.AdManager;
import app.crypto.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for missing keys, and 0 must
   * mean "not handled".
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  public static final SparseIntArray layoutIndexes;

  static  {
    // Capacity 3 matches the three puts; each layout resource id maps to one of the constants
    // above.
    layoutIndexes = new SparseIntArray(3);
    layoutIndexes.put(cn.umvandroiduq.ptctsalloy.R.layout.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    layoutIndexes.put(cn.umvandroiduq.ptctsalloy.R.layout.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    layoutIndexes.put(cn.umvandroiduq.ptctsalloy.R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, game_lottery_fragment_dial's resource id yields 1, which selects the
    // MenuViewModel case; any unregistered id yields 0 and the method returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before the switch, so each case below compares against a non-null
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 210));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // A tag that differs from the expected string means the inflated view doesn't match this
          // layout, so an IllegalArgumentException carrying the actual tag is thrown instead of
          // building a binding.
          if (StringCipher.decode(new byte[]{}, 35).equals(tag)) {
            return new MenuViewModel(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 249, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if (StringCipher.decode(new byte[]{}, 135).equals(tag)) {
            // Index 2 uses the same tag check; the binding class is referenced here by its fully
            // qualified name.
            return new app.lottery.module.ui.databinding.AppContainer(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 132, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if (StringCipher.decode(new byte[]{}, 27).equals(tag)) {
            return new AdManager(component, view);
          }
          // Index 3 builds its message with joinWithTag rather than formatWithTag; both receive
          // the actual tag.
          throw new IllegalArgumentException(StringCipher.joinWithTag(new byte[]{}, 185, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 65));
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, passing one of the three tag strings registered below returns its layout
    // resource id; any other string, or null, gives 0.
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdMap {
    public final static HashMap<String, Integer> layoutIds;

    static {
      // Capacity 3 matches the three entries; keys are tag strings and values are the same
      // resource ids used as keys in layoutIndexes.
      layoutIds = new HashMap<String, Integer>(3);
      layoutIds.put(StringCipher.decode(new byte[]{}, 45), cn.umvandroiduq.ptctsalloy.R.layout.game_lottery_fragment_dial);
      layoutIds.put(StringCipher.decode(new byte[]{}, 196), cn.umvandroiduq.ptctsalloy.R.layout.game_lottery_layout_lottery);
      layoutIds.put(StringCipher.decode(new byte[]{}, 48), cn.umvandroiduq.ptctsalloy.R.layout.lottery_layout_lottery_foot);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR ids are named by a newly built base adapters mapper on each call.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
