/*
 * Connects the two layouts of this module to their generated binding classes. getDataBinder turns
 * a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the root view's tag to equal the string expected for that layout before it builds the
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.modules.generated.scratchers.databinding.ScratchFragmentBinding;
import core.modules.generated.scratchers.databinding.ScratchLayoutBinding;
import app.crypto.StringCipher;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not in this table.
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  /**
   * Keyed by layout resource id and valued by the LAYOUT_ constants, filled once in the static
   * block below and read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId yields 0 here, so the method skips to the null return instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry a tag, and a missing one fails with a RuntimeException before
      // any binding is built.
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 237));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // For example, the scratch fragment layout id maps to 1 and lands here, and only a
          // matching tag yields ScratchFragmentBinding.
          if (StringCipher.decode(new byte[]{}, 253).equals(tag)) {
            return new ScratchFragmentBinding(component, view);
          }
          // A tag that does not match throws IllegalArgumentException, and the tag is passed in to
          // build the message.
          throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          if (StringCipher.decode(new byte[]{}, 146).equals(tag)) {
            return new ScratchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 177, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no switch follows, so even a known layout with a
    // tag ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 134));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same not-found value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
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

  // Maps a layout tag to its layout id.
  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout resource id; getLayoutId unboxes hits and turns misses into 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringCipher.decode(new byte[]{}, 157), cn.umvandroiduq.ptctsalloy.R.layout.game_scratch_fragment_mirorio);
      sKeys.put(StringCipher.decode(new byte[]{}, 135), cn.umvandroiduq.ptctsalloy.R.layout.scratch_layout_mirorio);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Builds a new base adapters mapper on every call to answer for all BR ids.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
