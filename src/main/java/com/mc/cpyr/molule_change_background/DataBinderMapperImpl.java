/*
 * Resolves data binding requests for this module's eleven layouts. A layout resource id is first
 * turned into a small local id through localIdByResourceId. getDataBinder then checks the root
 * view's tag and builds the matching ViewDataBinding subclass. getLayoutId does the reverse
 * lookup, from a tag string to a layout resource id, through InnerLayoutIdLookup.sKeys.
 * collectDependencies gives the data binding runtime the mappers of other modules, and layouts
 * this class does not register get null here. BR id conversion is handed to the base adapters
 * mapper.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.changebg.databinding.ChangeBgDialogShareBinding;
import app.changebg.databinding.ChangeBgFragmentModelShowBinding;
import app.changebg.databinding.ChangeBgFragmentTabBinding;
import app.changebg.databinding.EditImageBinding;
import app.changebg.databinding.FolderPickerBinding;
import app.changebg.databinding.InputPictureBinding;
import app.changebg.databinding.NetworkErrorBinding;
import app.changebg.databinding.NewsCardBinding;
import app.changebg.databinding.RecyclerBinding;
import app.changebg.databinding.ShareTipBinding;
import app.changebg.databinding.TabLayoutBinding;
import app.crypto.StringCipher;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 11 matches the eleven layouts put below. SparseIntArray.get returns 0 for a missing
   * key, and both getDataBinder methods treat 0 as not handled, so local ids must start at 1 and
   * stay positive.
   */
  public static final SparseIntArray localIdByResourceId = new SparseIntArray(11);

  // Maps each layout resource id to the local id used by the switch below.
  static {
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_activity_edit, 1);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_activity_main, 2);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_dialog_share, 3);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_fragment_gallery, 4);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_fragment_model_show, 5);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_fragment_tab, 6);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_gallery_render_banner_native, 7);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_layout_edit_image_part1, 8);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_layout_edit_image_part2, 9);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_layout_edit_image_part3, 10);
    localIdByResourceId.put(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_thumbnail_fragment, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 fits the seventeen mappers added below, so the list never has to grow; adding a
    // dependency module means adding one more line here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  /**
   * This is the multi-root variant. A null or empty array yields null at once. For a registered
   * layout it only checks that the first view carries a tag, and it has no switch, so every call
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Example: a layout id that is not in the map gives 0, which skips the tag check entirely and
    // falls through to null.
    int localizedLayoutId = localIdByResourceId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        // A registered layout whose first root has no tag cannot be matched to a binding, so this
        // throws rather than returning null.
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 182));
      }
    }
    return null;
  }

  /**
   * This is the single-root variant, and it is the one that actually builds bindings. The steps
   * are: resolve the local id, require a tag on the view, then let the switch compare that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = localIdByResourceId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Unlike the array variant, view itself is not null-checked, so a null view with a
        // registered layout id fails on getTag.
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 76));
      }
      // Each case compares the tag with the string StringCipher.decode returns for that case. On a
      // mismatch it throws IllegalArgumentException, with a message built from the tag. Only an
      // exact match constructs the binding from component and view. Because equals is called on
      // the decoded string, a tag that is not an equal String never matches.
      switch(localizedLayoutId) {
        case  1: {
          if (!StringCipher.decode(new byte[]{},
              149).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 122, new StringBuilder(), tag));
          }
          // Local id 1 comes from the change_bg_activity_edit entry, so that layout is bound with
          // EditImageBinding. Every pairing of local id to binding class in this switch must stay
          // in step with the static map above.
          return new EditImageBinding(component, view);
        }
        case  2: {
          if (!StringCipher.decode(new byte[]{},
              119).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 233, new StringBuilder(), tag));
          }
          return new NetworkErrorBinding(component, view);
        }
        case  3: {
          if (!StringCipher.decode(new byte[]{},
              183).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 62, new StringBuilder(), tag));
          }
          return new ChangeBgDialogShareBinding(component, view);
        }
        case  4: {
          if (!StringCipher.decode(new byte[]{},
              164).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 183, new StringBuilder(), tag));
          }
          return new FolderPickerBinding(component, view);
        }
        case  5: {
          if (!StringCipher.decode(new byte[]{},
              154).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 107, new StringBuilder(), tag));
          }
          return new ChangeBgFragmentModelShowBinding(component, view);
        }
        case  6: {
          if (!StringCipher.decode(new byte[]{},
              49).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 152, new StringBuilder(), tag));
          }
          return new ChangeBgFragmentTabBinding(component, view);
        }
        case  7: {
          if (!StringCipher.decode(new byte[]{},
              161).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 48, new StringBuilder(), tag));
          }
          return new NewsCardBinding(component, view);
        }
        case  8: {
          if (!StringCipher.decode(new byte[]{},
              234).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 205, new StringBuilder(), tag));
          }
          return new TabLayoutBinding(component, view);
        }
        case  9: {
          if (!StringCipher.decode(new byte[]{},
              124).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 216, new StringBuilder(), tag));
          }
          return new InputPictureBinding(component, view);
        }
        case  10: {
          if (!StringCipher.decode(new byte[]{},
              82).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 230, new StringBuilder(), tag));
          }
          return new ShareTipBinding(component, view);
        }
        case  11: {
          if (!StringCipher.decode(new byte[]{},
              148).equals(tag)) {
            throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 235, new StringBuilder(), tag));
          }
          return new RecyclerBinding(component, view);
        }
      }
    }
    // This is reached only for layout ids that are not in localIdByResourceId, since every
    // registered local id 1 to 11 has a case that returns or throws.
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag that is absent from sKeys. Callers therefore
   * cannot tell those two cases apart, and must read 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only when a value exists, which avoids a NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are strings decoded when the class is initialized. Values are the same eleven layout
     * resource ids used in localIdByResourceId, so an id returned by getLayoutId can be passed
     * straight to getDataBinder. If two decoded keys were equal, the later put would overwrite the
     * earlier one and leave only ten entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put(StringCipher.decode(new byte[]{},
          236), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_activity_edit);
      sKeys.put(StringCipher.decode(new byte[]{},
          49), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_activity_main);
      sKeys.put(StringCipher.decode(new byte[]{},
          249), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_dialog_share);
      sKeys.put(StringCipher.decode(new byte[]{},
          176), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_fragment_gallery);
      sKeys.put(StringCipher.decode(new byte[]{},
          150), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_fragment_model_show);
      sKeys.put(StringCipher.decode(new byte[]{},
          14), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_fragment_tab);
      sKeys.put(StringCipher.decode(new byte[]{},
          184), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_gallery_render_banner_native);
      sKeys.put(StringCipher.decode(new byte[]{},
          174), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_layout_edit_image_part1);
      sKeys.put(StringCipher.decode(new byte[]{},
          31), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_layout_edit_image_part2);
      sKeys.put(StringCipher.decode(new byte[]{},
          214), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_layout_edit_image_part3);
      sKeys.put(StringCipher.decode(new byte[]{},
          75), cn.umvandroiduq.ptctsalloy.R.layout.change_bg_thumbnail_fragment);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A fresh base adapters mapper is created on every call, and whatever it maps the id to is
    // returned unchanged. This module adds no BR ids of its own here.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
