/*
 * Resolves Android data binding requests for the twelve layouts listed here. getDataBinder maps a
 * layout resource id through layoutIds to a local index from 1 to 12. It then compares the view's
 * tag with a string from StringCipher.decode before building the matching binding class.
 * getLayoutId goes the other way, turning a tag string into a resource id through
 * InnerLayoutIdLookup.sKeys, while other layouts are left to the eighteen mappers from
 * collectDependencies.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.magic.camera.ui.databinding.FragmentTabBinding;
import app.magic.camera.ui.databinding.FragmentResultBinding;
import app.magic.camera.ui.databinding.NewUserGuideDialogBinding;
import app.magic.camera.ui.databinding.RedCountTimeBinding;
import app.magic.camera.ui.databinding.DialogFeatureTipsBinding;
import app.magic.camera.ui.databinding.LayoutResultBinding;
import app.magic.camera.ui.databinding.FragmentToastDialogBinding;
import app.magic.camera.ui.databinding.DialogNewUserRecommandBinding;
import app.magic.camera.ui.databinding.FragmentMainBinding;
import app.magic.camera.ui.databinding.FragmentMainScrollPartBinding;
import app.magic.camera.ui.databinding.WallpaperRecommendDialogBinding;
import app.magic.camera.ui.databinding.DialogGetRewardBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.crypto.StringCipher;

/**
 * Each lookup returns null or 0 when the layout or tag is not one of its own, so a caller can fall
 * back to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Keys are R.layout resource ids and values are the case numbers used in getDataBinder.
 * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not listed here, and
 * numbering starts at 1 for that reason. The capacity of 12 matches the twelve entries below.
 */
public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // The order only fixes the case numbers; a new entry also needs its own case in
        // getDataBinder and a key in InnerLayoutIdLookup.
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_camera_red_count_time, 1);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_dialog_feature_tips, 2);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_dialog_get_reward, 3);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_dialog_new_user_recommand, 4);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_main, 5);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_main_scroll_part, 6);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_result, 7);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_tab, 8);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_toast_dialog, 9);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_layout_result, 10);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_new_user_guide_dialog, 11);
        layoutIds.put(cn.umvandroiduq.ptctsalloy.R.layout.magic_wallpaper_recommend_dialog, 12);
    }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of eighteen new mapper instances is built on every call; the capacity of 18
    // matches the adds below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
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
   * This overload never builds a binding, so any layout id yields either null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejects an untagged root view of a known layout; no binding is built from several views
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null){
      // The message comes from StringCipher.decode with key 83, the same kind of call that
      // supplies every message and tag string in this file.
      throw new RuntimeException(StringCipher.decode(new byte[]{}, 83));
    }
    // Reached for unknown layouts, for null or empty arrays, and for a known layout whose first
    // view has a tag.
    return null;
  }

  /**
   * The view must be non-null for any layout in layoutIds, since getTag is called on it; for other
   * layouts the view is never touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.magic_fragment_tab gives 8, which selects FragmentTabBinding below,
    // while a layout that is not in the table gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag throws at once, before the switch, so each case can assume a non-null
        // tag.
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 78));
      }
      // Every case follows one pattern: equals is called on the decoded string with the tag as
      // argument, so a tag of another type fails the match instead of raising a
      // ClassCastException.
      switch(localizedLayoutId) {
        case  1: {
          // Only a tag equal to this string creates the binding, and the constructor receives the
          // same component and view that were passed in.
          if (StringCipher.decode(new byte[]{}, 121).equals(tag)) {
            return new RedCountTimeBinding(component, view);
          }
          // A new StringBuilder is handed to StringCipher together with the tag, so the thrown
          // message is built from the tag that did not match. The cases alternate between
          // formatWithTag and composeWithTag, each with its own key.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 9, builder, tag));
        }
        case  2: {
          if (StringCipher.decode(new byte[]{}, 30).equals(tag)) {
            return new DialogFeatureTipsBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.composeWithTag(new byte[]{}, 249, builder, tag));
        }
        case  3: {
          if (StringCipher.decode(new byte[]{}, 254).equals(tag)) {
            return new DialogGetRewardBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.composeWithTag(new byte[]{}, 74, builder, tag));
        }
        case  4: {
          if (StringCipher.decode(new byte[]{}, 102).equals(tag)) {
            return new DialogNewUserRecommandBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 161, builder, tag));
        }
        case  5: {
          if (StringCipher.decode(new byte[]{}, 161).equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 57, builder, tag));
        }
        case  6: {
          if (StringCipher.decode(new byte[]{}, 107).equals(tag)) {
            return new FragmentMainScrollPartBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 249, builder, tag));
        }
        case  7: {
          if (StringCipher.decode(new byte[]{}, 228).equals(tag)) {
            return new FragmentResultBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.composeWithTag(new byte[]{}, 111, builder, tag));
        }
        case  8: {
          if (StringCipher.decode(new byte[]{}, 92).equals(tag)) {
            return new FragmentTabBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 216, builder, tag));
        }
        case  9: {
          if (StringCipher.decode(new byte[]{}, 219).equals(tag)) {
            return new FragmentToastDialogBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.formatWithTag(new byte[]{}, 247, builder, tag));
        }
        case  10: {
          if (StringCipher.decode(new byte[]{}, 103).equals(tag)) {
            return new LayoutResultBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.composeWithTag(new byte[]{}, 127, builder, tag));
        }
        case  11: {
          if (StringCipher.decode(new byte[]{}, 206).equals(tag)) {
            return new NewUserGuideDialogBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.composeWithTag(new byte[]{}, 0, builder, tag));
        }
        case  12: {
          if (StringCipher.decode(new byte[]{}, 43).equals(tag)) {
            return new WallpaperRecommendDialogBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringCipher.composeWithTag(new byte[]{}, 147, builder, tag));
        }
      }
    }
    // Returned only for a layout id absent from layoutIds; a known layout never gets here because
    // every case either returns or throws.
    return null;
  }

  /**
   * Maps a tag string to its R.layout id through sKeys, with 0 meaning the string is not one of
   * the twelve keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The nested class holding the string-to-layout table is initialized on first access, which
   * happens at the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds twelve entries, one per layout in layoutIds. A key changed here must still equal the
     * string getLayoutId is asked for, or that layout will map to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each put decodes its key once, during class initialization, so later lookups cost only a
      // hash lookup.
      sKeys.put(StringCipher.decode(new byte[]{}, 143), cn.umvandroiduq.ptctsalloy.R.layout.magic_camera_red_count_time);
      sKeys.put(StringCipher.decode(new byte[]{}, 226), cn.umvandroiduq.ptctsalloy.R.layout.magic_dialog_feature_tips);
      sKeys.put(StringCipher.decode(new byte[]{}, 2), cn.umvandroiduq.ptctsalloy.R.layout.magic_dialog_get_reward);
      sKeys.put(StringCipher.decode(new byte[]{}, 161), cn.umvandroiduq.ptctsalloy.R.layout.magic_dialog_new_user_recommand);
      sKeys.put(StringCipher.decode(new byte[]{}, 54), cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_main);
      sKeys.put(StringCipher.decode(new byte[]{}, 7), cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_main_scroll_part);
      sKeys.put(StringCipher.decode(new byte[]{}, 132), cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_result);
      sKeys.put(StringCipher.decode(new byte[]{}, 56), cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_tab);
      sKeys.put(StringCipher.decode(new byte[]{}, 93), cn.umvandroiduq.ptctsalloy.R.layout.magic_fragment_toast_dialog);
      sKeys.put(StringCipher.decode(new byte[]{}, 79), cn.umvandroiduq.ptctsalloy.R.layout.magic_layout_result);
      sKeys.put(StringCipher.decode(new byte[]{}, 50), cn.umvandroiduq.ptctsalloy.R.layout.magic_new_user_guide_dialog);
      sKeys.put(StringCipher.decode(new byte[]{}, 158), cn.umvandroiduq.ptctsalloy.R.layout.magic_wallpaper_recommend_dialog);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A new base adapters mapper is created on every call, and the result is whatever it returns
    // for localId.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
