/*
 * Maps the photo module's layout resource ids to their generated view-binding classes, so data
 * binding can build the right binding for an inflated layout. The static table turns an app-wide
 * layout id into a small local id, and the single-view getDataBinder switches on that local id.
 * Before building a binding it checks the root view's tag against an expected decoded string.
 * getLayoutId answers the reverse question, from a layout's tag to its resource id, through a
 * second lookup table. collectDependencies lists the binder mappers of the libraries this module
 * depends on, and BR id names are delegated to the base adapters mapper.
 */
package com.mc.cpyr.module_photo;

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
import app.resources.databinding.ActivityCameraPreviewBinding;
import app.resources.databinding.ActivityGalleryBinding;
import app.resources.databinding.ContentHolder;
import app.resources.databinding.FragmentCameraPreviewBinding;
import app.resources.databinding.FragmentModelPictureBinding;
import app.resources.databinding.FragmentPhotoBinding;
import app.resources.databinding.SceneConfigProvider;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 7 and must stay above zero, because SparseIntArray.get returns 0 for a
   * missing key and the lookups treat 0 as "not ours".
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Sized for the seven layouts put in the static block below. Keys are R.layout ids and values
   * are the LAYOUT_ constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 matches the 17 mappers added below, so the list does not need to
    // grow.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id that is not in the table yields 0. For example, a layout from another module
    // makes this method skip the check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root tag is checked; no multi-view binding is created here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag cannot be identified, so this is treated as
        // an error instead of returning null.
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 246));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The same lookup as the multi-view overload. An unknown id gives 0, skips the whole switch,
    // and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 162));
      }
      // Each case accepts the view only when its tag equals the decoded string for that layout. If
      // the tag is wrong, it throws IllegalArgumentException with a message built from the tag, so
      // a stale or mismatched layout fails loudly.
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          if (StringCipher.decode(new byte[]{}, 245).equals(tag)) {
            return new ActivityCameraPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
            return new ActivityGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessageAlt(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if (StringCipher.decode(new byte[]{}, 189).equals(tag)) {
            // The result-picture layout is bound with ContentHolder. The class name differs from
            // the layout name, but this pairing is what the code uses.
            return new ContentHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if (StringCipher.decode(new byte[]{}, 147).equals(tag)) {
            return new FragmentCameraPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessageAlt(new byte[]{}, 94, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if (StringCipher.StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new FragmentModelPictureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if (StringCipher.decode(new byte[]{}, 7).equals(tag)) {
            return new FragmentPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessageAlt(new byte[]{}, 40, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if (StringCipher.decode(new byte[]{}, 154).equals(tag)) {
            // The loading-result dialog layout is paired with SceneConfigProvider.
            return new SceneConfigProvider(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[]{}, 149, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layouts this mapper does not own. Every mapped layout either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is read, which is the same value returned for
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutNameToId.get(tag);
    // Unboxing is guarded, because HashMap.get returns null for an absent key. For example, a tag
    // from another module gives null here, and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A separate static nested class, so this map is only filled the first time getLayoutId touches
   * it.
   */
  public static class LayoutNameLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP. Keys are decoded tag strings and values are
     * R.layout ids for the same seven layouts.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(7);

    static {
      layoutNameToId.put(StringCipher.decode(new byte[]{}, 252), R.layout.photo_activity_camera_preview);
      layoutNameToId.put(StringCipher.StringDecoder.decode(new byte[]{}, 250), R.layout.photo_activity_gallery);
      layoutNameToId.put(StringCipher.decode(new byte[]{}, 68), R.layout.photo_activity_result_picture);
      layoutNameToId.put(StringCipher.decode(new byte[]{}, 216), R.layout.photo_fragment_camera_preview);
      layoutNameToId.put(StringCipher.decode(new byte[]{}, 96), R.layout.photo_fragment_model_picture);
      layoutNameToId.put(StringCipher.StringDecoder.decode(new byte[]{}, 214), R.layout.photo_fragment_photo);
      layoutNameToId.put(StringCipher.decode(new byte[]{}, 119), R.layout.photo_magic_dialog_loading_result);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A new base adapters mapper is created on each call, and the BR id-to-name conversion is left
    // entirely to it.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
