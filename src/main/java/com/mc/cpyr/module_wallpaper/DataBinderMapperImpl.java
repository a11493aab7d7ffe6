/*
 * Connects the six layouts of the wallpaper module to their generated binding classes.
 * getDataBinder turns a layout resource id into a local constant from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a non-null root tag. It builds the binding only if the
 * tag equals the string expected for that layout, and otherwise it throws. getLayoutId goes the
 * other way, from a tag string to a resource id, through LayoutIdLookup. collectDependencies lists
 * the mappers of the modules this one depends on, and BR id names come from the base adapters
 * mapper.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.modules.generated.wallpaper.databinding.AppContainer;
import core.modules.generated.wallpaper.databinding.WallpaperDialogAniBinding;
import core.modules.generated.wallpaper.databinding.WallpaperFragmentMainBinding;
import core.modules.generated.wallpaper.databinding.WallpaperFragmentTabBinding;
import core.modules.generated.wallpaper.databinding.WallpaperNetworkErrorBinding;
import core.modules.generated.wallpaper.databinding.WallpaperFragmentDetailBinding;
import app.crypto.StringCipher;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants run from 1 to 6 in the order of the lookup entries, and none is 0, since 0 is what
   * SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

  private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

  private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

  /**
   * Sized for the six entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, wallpaper_fragment_main gives 4 here and reaches the
    // LAYOUT_WALLPAPERFRAGMENTMAIN case, while a layout id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table pass; the rest go straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Bindings are built only over a tagged root view, so a null tag is an error for any of the
      // six layouts.
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 215));
      }
      // Each case compares the tag with its own expected string, so a view tagged for a different
      // layout still fails even though the layout id matched.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERDIALOGANI: {
          if (StringCipher.decode(new byte[]{}, 104).equals(tag)) {
            return new WallpaperDialogAniBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
          if (StringCipher.decode(new byte[]{}, 167).equals(tag)) {
            // The lock-screen tip layout is bound through AppContainer rather than a class named
            // after the layout.
            return new AppContainer(component, view);
          }
          // On a mismatch each case throws IllegalArgumentException, passing the tag to one of two
          // message builders.
          throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if (StringCipher.decode(new byte[]{}, 73).equals(tag)) {
            return new WallpaperFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
          if (StringCipher.decode(new byte[]{}, 49).equals(tag)) {
            return new WallpaperFragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTTAB: {
          if (StringCipher.decode(new byte[]{}, 105).equals(tag)) {
            return new WallpaperFragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if (StringCipher.decode(new byte[]{}, 2).equals(tag)) {
            return new WallpaperNetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 187, new StringBuilder(), tag));
        }
      }
    }
    // Every case returns or throws, so null here means the lookup gave a value that no case
    // handles, which is 0 for an unknown layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the read of views[0] against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout only gets its first view's tag checked, and no case list follows, so the
    // result is null unless the tag is missing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 76));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Unknown tags miss the map and come back as 0, the value that means no layout.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 equals the eighteen mappers added below, and the returned list keeps their
    // insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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
  public static class LayoutIdLookup {
    /**
     * Maps a tag string to a layout resource id, the reverse of the direction getDataBinder takes,
     * and is sized for six entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringCipher.decode(new byte[]{}, 186), cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_dialog_ani);
      sKeys.put(StringCipher.decode(new byte[]{}, 8), cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_dialog_lock_screen_tip);
      sKeys.put(StringCipher.decode(new byte[]{}, 24), cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_fragment_detail);
      sKeys.put(StringCipher.decode(new byte[]{}, 192), cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_fragment_main);
      sKeys.put(StringCipher.decode(new byte[]{}, 167), cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_fragment_tab);
      sKeys.put(StringCipher.decode(new byte[]{}, 207), cn.umvandroiduq.ptctsalloy.R.layout.wallpaper_layout_network_error);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Delegation builds a fresh base adapters mapper on each call.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
