/*
 * Creates data-binding objects for seven cleanup layouts by translating between layout resource
 * ids, root-view tag strings and binding classes. layoutIdMap turns a resource id into a local
 * index from 1 to 7. The single-view getDataBinder uses that index to pick the tag string the root
 * view must carry and the binding class to build. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup. collectDependencies supplies the mappers
 * of the other modules, and a null return from getDataBinder marks a layout this class does not
 * handle.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;
import app.crypto.StringCipher;


public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout resource id to the index of its generated binding
  public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    // Indexes must stay positive and distinct because SparseIntArray.get returns 0 for a missing
    // key, and 0 is what marks a layout as not belonging here; an unknown id gives 0, fails the
    // check at the switch and returns null.
    layoutIdMap.put(R.layout.cleanup_fragment_app_manager_main, 1);
    layoutIdMap.put(R.layout.cleanup_fragment_point, 2);
    layoutIdMap.put(R.layout.cleanup_fragment_point_tool, 3);
    layoutIdMap.put(R.layout.cleanup_item_app_manager_page_app_size, 4);
    layoutIdMap.put(R.layout.cleanup_item_app_manager_page_install_time, 5);
    layoutIdMap.put(R.layout.cleanup_item_app_manager_page_use_frequency, 6);
    layoutIdMap.put(R.layout.cleanup_item_point, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
  ) {
    // The capacity of 21 equals the number of adds below; each call builds a new list of new
    // mapper instances in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Throws only when views is non-empty, the id is mapped here and the first view has no tag; for
   * every other input, including mapped layouts whose first view is tagged, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts bind to multiple root views
    if(views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringCipher.decode(new byte[]{}, 126));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: cleanup_fragment_point gives index 2, and an id from another module gives 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // When the id is mapped, view must not be null, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 254));
      }
      // Cases 1 to 7 match the puts in the static block, so renumbering one side means renumbering
      // the other. Each case compares its StringCipher string to the tag with equals, so a tag
      // that is not an equal String fails. On a mismatch, appendTag or appendValue builds the
      // exception message around the actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(StringCipher.decode(new byte[]{}, 83).equals(tag)) {
            return new app.scenes.module.cleanup.databinding.MenuViewModel(component, view);
          }
          throw new IllegalArgumentException(StringCipher.appendTag(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  2: {
          if(StringCipher.decode(new byte[]{}, 190).equals(tag)) {
            return new app.scenes.module.cleanup.databinding.AppContainer(component, view);
          }
          throw new IllegalArgumentException(StringCipher.appendValue(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  3: {
          if(StringCipher.decode(new byte[]{}, 96).equals(tag)) {
            return new app.scenes.module.cleanup.databinding.AdManager(component, view);
          }
          throw new IllegalArgumentException(StringCipher.appendTag(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  4: {
          if(StringCipher.decode(new byte[]{}, 16).equals(tag)) {
            return new app.scenes.module.cleanup.databinding.AdLoader(component, view);
          }
          throw new IllegalArgumentException(StringCipher.appendValue(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  5: {
          if(StringCipher.decode(new byte[]{}, 131).equals(tag)) {
            return new app.scenes.module.cleanup.databinding.CleanupItem(component, view);
          }
          throw new IllegalArgumentException(StringCipher.appendValue(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  6: {
          if(StringCipher.decode(new byte[]{}, 140).equals(tag)) {
            return new app.scenes.module.cleanup.databinding.ClickCallback(component, view);
          }
          throw new IllegalArgumentException(StringCipher.appendTag(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  7: {
          if(StringCipher.decode(new byte[]{}, 13).equals(tag)) {
            return new app.scenes.module.cleanup.databinding.SceneConfigProvider(component, view);
          }
          throw new IllegalArgumentException(StringCipher.appendTag(new byte[]{}, 244, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids with index 0, meaning layouts this mapper does not own.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a layout tag to its layout resource id
  public static class InnerLayoutIdLookup {
    /**
     * Holds seven entries, each a tag string keyed to one of the resource ids in layoutIdMap; the
     * JVM fills it the first time getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(StringCipher.decode(new byte[]{}, 36), R.layout.cleanup_fragment_app_manager_main);
      sKeys.put(StringCipher.decode(new byte[]{}, 111), R.layout.cleanup_fragment_point);
      sKeys.put(StringCipher.decode(new byte[]{}, 210), R.layout.cleanup_fragment_point_tool);
      sKeys.put(StringCipher.decode(new byte[]{}, 31), R.layout.cleanup_item_app_manager_page_app_size);
      sKeys.put(StringCipher.decode(new byte[]{}, 51), R.layout.cleanup_item_app_manager_page_install_time);
      sKeys.put(StringCipher.decode(new byte[]{}, 134), R.layout.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(StringCipher.decode(new byte[]{}, 17), R.layout.cleanup_item_point);
    }
  }

  // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
  @Override
  public String convertBrIdToString(int localId) {
    // A new base-adapters mapper is built on every call, and the lookup of the id is left entirely
    // to it.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
