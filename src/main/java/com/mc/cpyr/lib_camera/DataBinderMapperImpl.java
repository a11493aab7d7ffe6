/*
 * Maps this module's layout resources to their generated binding classes so that a binding can be
 * created for an inflated view. A static SparseIntArray turns a layout resource id into an
 * internal code from 1 to 14. getDataBinder switches on that code, compares the view's tag with a
 * decoded expected value, and either builds the matching binding or throws. getLayoutId goes the
 * other way, from a tag string to a layout id, through the map in InnerLayoutIdLookup, while
 * collectDependencies lists other modules' mappers and convertBrIdToString delegates to the base
 * adapters mapper.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;
import app.camera.face.compress.databinding.WallpaperAdSettingSuccessDialogBinding;
import app.camera.face.compress.databinding.WallpaperSettingWithBtnDialogBinding;
import app.camera.face.compress.databinding.ChangeBgHandleImageAniDialogBinding;
import app.camera.face.compress.databinding.ChangeBgDialogTipsBinding;
import app.camera.face.compress.databinding.PreviewViewProgressBtnBinding;
import app.camera.face.compress.databinding.CameraAdStyle2Binding2;
import app.camera.face.compress.databinding.CameraAdStyle3Binding2;
import app.camera.face.compress.databinding.MagicDialogTipsBinding;
import app.camera.face.compress.databinding.ChangeBgLayoutNetworkErrorBinding;
import app.camera.face.compress.databinding.CameraAdWaterfallStyleBinding;
import app.camera.face.compress.databinding.CameraHomeAdDialogBinding;
import app.camera.face.compress.databinding.ChangeBgDialogImageErrorBinding;
import app.camera.face.compress.databinding.ViewFingerUpDownComponentBinding;
import app.camera.face.compress.databinding.CameraAdStyleBinding;
import app.crypto.StringCipher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Instances carry no fields of their own, so every method reads only the static tables below and
 * any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean an
   * unregistered layout. Each code must stay unique and must match its case in getDataBinder.
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;

  private static final int LAYOUT_CAMERAADSTYLE2 = 2;

  private static final int LAYOUT_CAMERAADSTYLE3 = 3;

  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

  private static final int LAYOUT_MAGICDIALOGTIPS = 10;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

  private static final int LAYOUTWALLPAPERSETTINGWITHBTNDIALOG = 14;

  /**
   * Keyed by R.layout resource id, with the internal code as the value; it is sized for the 14
   * entries put in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Each put pairs a layout with the code whose switch case builds its binding. Adding a layout
    // needs an entry here, a constant above, a case in getDataBinder and a key in
    // InnerLayoutIdLookup.
    layoutIds.put(R.layout.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    layoutIds.put(R.layout.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    layoutIds.put(R.layout.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    layoutIds.put(R.layout.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
    layoutIds.put(R.layout.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
    layoutIds.put(R.layout.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    layoutIds.put(R.layout.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    layoutIds.put(R.layout.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    layoutIds.put(R.layout.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    layoutIds.put(R.layout.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    layoutIds.put(R.layout.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    layoutIds.put(R.layout.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    layoutIds.put(R.layout.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    layoutIds.put(R.layout.wallpaper_setting_with_btn_dialog, LAYOUTWALLPAPERSETTINGWITHBTNDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the sixteen mappers added below. Each one is a fresh
    // instance, and the data binding runtime consults them for layouts declared in those other
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
          return null;
    }
    // An unknown layout id reads as 0 from the SparseIntArray, skips the tag check and falls
    // through to the null return.
    if(layoutIds.get(layoutId) > 0) {
          View view = views[0];
          final Object tag = view.getTag();
          // A registered layout whose first root view has no tag is rejected with a
          // RuntimeException. Otherwise this multi-root path builds no binding and returns null.
          if(tag == null) {
            throw new java.lang.RuntimeException(StringCipher.decode(new byte[]{}, 243));
          }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from R.layout.camera_ad_style gives code 1 and reaches the
    // LAYOUT_CAMERAADSTYLE case. An id belonging to another module gives 0, and the method returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, and the view must be non-null here because
      // getTag is called on it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(StringCipher.decode(new byte[]{}, 20));
      }
      // Each case accepts the view only when its tag equals that layout's decoded expected value.
      // On a mismatch it throws an IllegalArgumentException whose message includes the actual tag,
      // so a view that does not fit the layout is reported instead of being bound.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADSTYLE: {
          // equals is called on the decoded value rather than on the tag, so a tag of any type is
          // compared without a cast.
          if(StringCipher.decode(new byte[]{}, 61).equals(tag)) {
            return new CameraAdStyleBinding(component, view);
          }
          // The error message is assembled by StringCipher from a StringBuilder and the offending
          // tag; cases use either joinMessage or buildMessage for this.
          throw new java.lang.IllegalArgumentException(StringCipher.joinMessage(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if(StringCipher.decode(new byte[]{}, 210).equals(tag)) {
            return new CameraAdStyle2Binding2(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(StringCipher.decode(new byte[]{}, 133).equals(tag)) {
            return new CameraAdStyle3Binding2(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(StringCipher.decode(new byte[]{}, 114).equals(tag)) {
            return new CameraAdWaterfallStyleBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.joinMessage(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(StringCipher.decode(new byte[]{}, 138).equals(tag)) {
            return new CameraHomeAdDialogBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(StringCipher.decode(new byte[]{}, 212).equals(tag)) {
            return new ChangeBgDialogImageErrorBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.joinMessage(new byte[]{}, 197, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(StringCipher.decode(new byte[]{}, 125).equals(tag)) {
            return new ChangeBgDialogTipsBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(StringCipher.decode(new byte[]{}, 35).equals(tag)) {
            return new ChangeBgHandleImageAniDialogBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(StringCipher.decode(new byte[]{}, 139).equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(StringCipher.decode(new byte[]{}, 90).equals(tag)) {
            return new MagicDialogTipsBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 204, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(StringCipher.decode(new byte[]{}, 170).equals(tag)) {
            return new PreviewViewProgressBtnBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.joinMessage(new byte[]{}, 109, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(StringCipher.decode(new byte[]{}, 149).equals(tag)) {
            return new ViewFingerUpDownComponentBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(StringCipher.decode(new byte[]{}, 202).equals(tag)) {
            return new WallpaperAdSettingSuccessDialogBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUTWALLPAPERSETTINGWITHBTNDIALOG: {
          if(StringCipher.decode(new byte[]{}, 128).equals(tag)) {
            return new WallpaperSettingWithBtnDialogBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(StringCipher.joinMessage(new byte[]{}, 144, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, because each of the 14 cases above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot distinguish the
    // two.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and auto-unboxing that null would throw
    // NullPointerException; the ternary turns it into 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested static class, this holder's map is built on its first use rather than when the
   * outer class loads. Its keys are decoded strings, and its values come from
   * app.camera.face.compress.LayoutIds.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys are decoded once, during class initialization. If two decoded keys were equal, the
      // later put would replace the earlier mapping.
      sKeys.put(StringCipher.decode(new byte[]{}, 105), app.camera.face.compress.LayoutIds.camera_ad_style);
      sKeys.put(StringCipher.decode(new byte[]{}, 166), app.camera.face.compress.LayoutIds.camera_ad_style2);
      sKeys.put(StringCipher.decode(new byte[]{}, 196), app.camera.face.compress.LayoutIds.camera_ad_style3);
      sKeys.put(StringCipher.decode(new byte[]{}, 59), app.camera.face.compress.LayoutIds.camera_ad_waterfall_style);
      sKeys.put(StringCipher.decode(new byte[]{}, 36), app.camera.face.compress.LayoutIds.camera_home_ad_dialog);
      sKeys.put(StringCipher.decode(new byte[]{}, 114), app.camera.face.compress.LayoutIds.change_bg_dialog_image_error);
      sKeys.put(StringCipher.decode(new byte[]{}, 216), app.camera.face.compress.LayoutIds.change_bg_dialog_tips);
      sKeys.put(StringCipher.decode(new byte[]{}, 8), app.camera.face.compress.LayoutIds.change_bg_handle_image_ani_dialog);
      sKeys.put(StringCipher.decode(new byte[]{}, 107), app.camera.face.compress.LayoutIds.change_bg_layout_network_error);
      sKeys.put(StringCipher.decode(new byte[]{}, 149), app.camera.face.compress.LayoutIds.magic_dialog_tips);
      sKeys.put(StringCipher.decode(new byte[]{}, 104), app.camera.face.compress.LayoutIds.preview_view_progress_btn);
      sKeys.put(StringCipher.decode(new byte[]{}, 215), app.camera.face.compress.LayoutIds.view_finger_up_down_component);
      sKeys.put(StringCipher.decode(new byte[]{}, 164), app.camera.face.compress.LayoutIds.wallpaper_ad_setting_success_dialog);
      sKeys.put(StringCipher.decode(new byte[]{}, 81), app.camera.face.compress.LayoutIds.wallpaper_setting_with_btn_dialog);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Creates a new base adapters mapper on each call and returns its answer for localId
    // unchanged, so this module contributes no names of its own.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
