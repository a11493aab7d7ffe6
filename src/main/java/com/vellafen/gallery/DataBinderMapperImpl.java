/*
 * Maps this module's data binding layouts to their generated binding classes, and tags back to
 * layout ids, for the data binding library. A layout resource id is first turned into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on
 * that index and checks the root view's tag against an expected string before building the
 * binding. getLayoutId goes the other way through LayoutIdLookup, and collectDependencies lists
 * the mappers of other modules so their layouts can be resolved too.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;
import app.crypto.StringCipher;
import app.gallery.ui.databinding.ActivityGalleryBinding;
import app.gallery.ui.databinding.ActivityPreviewBinding;
import app.gallery.ui.databinding.ActivityRecycledBinding;
import app.gallery.ui.databinding.DialogAlbumBinding;
import app.gallery.ui.databinding.DialogAlbumGuideBinding;
import app.gallery.ui.databinding.DialogRecycledConfirmBinding;
import app.gallery.ui.databinding.DialogVideoBinding;
import app.gallery.ui.databinding.FragmentRecycledBinding;
import app.gallery.ui.databinding.GalleryNativeRenderBinding;
import app.gallery.ui.databinding.ItemBucketBinding;
import app.gallery.ui.databinding.ItemGalleryBinding;
import app.gallery.ui.databinding.ItemGalleryPreviewBinding;
import app.gallery.ui.databinding.ItemRecycledBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are local indices 1 to 13. SparseIntArray.get returns 0 for a
   * missing key, so any value of 0 or less means the layout is not this module's. The initial
   * capacity of 13 matches the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each index put here must equal a case label in the single-view getDataBinder. Adding a
    // layout needs a new put here, a matching case and a LayoutIdLookup entry, or lookups for it
    // return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_gallery, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_preview, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_recycled, 3);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album, 4);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album_guide, 5);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_recycled_confirm, 6);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_video, 7);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, 8);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_gallery_native_render, 9);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_bucket, 10);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, 11);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, 12);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, 13);
  }

  /**
   * Builds a new list on every call. Its capacity of 17 equals the number of mappers added, and
   * each entry is a fresh instance of another module's mapper that the data binding library can
   * query for layouts absent from this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Only checks that the root view of a known layout carries a tag; no multi-root binding is created here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array cannot raise an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id not in the lookup yields 0 and is left for other mappers.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // A known layout whose first root has no tag is rejected, with a message taken from
    // StringCipher.
    if(views[0].getTag() == null) {
      throw new RuntimeException(StringCipher.decode(new byte[] {}, 5));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: passing R.layout.cleanupx_item_bucket gives 10, which selects case 10 and, on a
    // matching tag, ItemBucketBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding, so it fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException(StringCipher.decrypt(new byte[] {}, 216));
      }
      // Each case compares the tag with one string produced by StringCipher. A match constructs
      // that layout's binding from the component and view; a mismatch throws
      // IllegalArgumentException, whose message StringCipher builds from the tag with a new
      // StringBuilder.
      switch(localizedLayoutId) {
        case  1: {
          if(StringCipher.decrypt(new byte[] {}, 39).equals(tag)) {
            return new ActivityGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[] {}, 247, new StringBuilder(), tag));
        }
        case  2: {
          if(StringCipher.decode(new byte[] {}, 79).equals(tag)) {
            return new ActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[] {}, 86, new StringBuilder(), tag));
        }
        case  3: {
          if(StringCipher.decode(new byte[] {}, 54).equals(tag)) {
            return new ActivityRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[] {}, 87, new StringBuilder(), tag));
        }
        case  4: {
          if(StringCipher.decode(new byte[] {}, 220).equals(tag)) {
            return new DialogAlbumBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[] {}, 159, new StringBuilder(), tag));
        }
        case  5: {
          if(StringCipher.decode(new byte[] {}, 81).equals(tag)) {
            return new DialogAlbumGuideBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[] {}, 192, new StringBuilder(), tag));
        }
        case  6: {
          if(StringCipher.decode(new byte[] {}, 69).equals(tag)) {
            return new DialogRecycledConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[] {}, 255, new StringBuilder(), tag));
        }
        case  7: {
          if(StringCipher.decrypt(new byte[] {}, 62).equals(tag)) {
            return new DialogVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[] {}, 232, new StringBuilder(), tag));
        }
        case  8: {
          if(StringCipher.decrypt(new byte[] {}, 190).equals(tag)) {
            return new FragmentRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[] {}, 130, new StringBuilder(), tag));
        }
        case  9: {
          if(StringCipher.decrypt(new byte[] {}, 12).equals(tag)) {
            return new GalleryNativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[] {}, 9, new StringBuilder(), tag));
        }
        case 10: {
          if(StringCipher.decode(new byte[] {}, 24).equals(tag)) {
            return new ItemBucketBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[] {}, 36, new StringBuilder(), tag));
        }
        case 11: {
          if(StringCipher.decode(new byte[] {}, 238).equals(tag)) {
            return new ItemGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[] {}, 42, new StringBuilder(), tag));
        }
        case 12: {
          if(StringCipher.decode(new byte[] {}, 70).equals(tag)) {
            return new ItemGalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.composeMessage(new byte[] {}, 224, new StringBuilder(), tag));
        }
        case 13: {
          if(StringCipher.decrypt(new byte[] {}, 132).equals(tag)) {
            return new ItemRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.formatMessage(new byte[] {}, 105, new StringBuilder(), tag));
        }
        // With the entries put above, every value greater than zero has a case, so this branch is
        // reached only if the lookup gains an index that has no case.
        default:
          break;
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Returns the layout resource id for a binding tag, or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for an unknown tag, which
    // becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * This is the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id.
     * If two tags came out equal, the later put would silently replace the earlier one.
     */
    public static final HashMap<java.lang.String, java.lang.Integer> LAYOUT_IDS_BY_TAG = new HashMap<java.lang.String, java.lang.Integer>(13);

    static {
      // The keys are computed by StringCipher when this nested class is initialised, which happens
      // the first time getLayoutId reaches the map.
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 77), R.layout.cleanupx_activity_gallery);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 255), R.layout.cleanupx_activity_preview);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decrypt(new byte[] {}, 119), R.layout.cleanupx_activity_recycled);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 254), R.layout.cleanupx_dialog_album);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decrypt(new byte[] {}, 161), R.layout.cleanupx_dialog_album_guide);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decrypt(new byte[] {}, 37), R.layout.cleanupx_dialog_recycled_confirm);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decrypt(new byte[] {}, 21), R.layout.cleanupx_dialog_video);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 164), R.layout.cleanupx_fragment_recycled);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 235), R.layout.cleanupx_gallery_native_render);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 40), R.layout.cleanupx_item_bucket);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decrypt(new byte[] {}, 141), R.layout.cleanupx_item_gallery);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 81), R.layout.cleanupx_item_gallery_preview);
      LAYOUT_IDS_BY_TAG.put(StringCipher.decode(new byte[] {}, 106), R.layout.cleanupx_item_recycled);
    }
  }

  // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
  @Override
  public String convertBrIdToString(int localId) {
    // Creates a new base-adapters mapper on each call and returns whatever name it gives for
    // localId.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
