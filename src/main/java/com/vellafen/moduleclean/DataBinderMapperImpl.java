/*
 * Turns Android data binding requests for this module's twenty-one layouts into the matching
 * generated binding classes. Two static tables feed the lookups: INTERNAL_LAYOUT_ID_LOOKUP maps a
 * layout resource id to a small local constant that picks a switch case, and InnerLayoutIdLookup
 * maps a tag string to a layout resource id for getLayoutId. The single-view getDataBinder checks
 * the root view's tag against an expected string from StringCipher before it builds a binding, and
 * throws when the tag is missing or different. collectDependencies lists the mappers of other
 * modules, and BR id names are delegated to the base adapters mapper.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;
import app.crypto.StringCipher;
import com.vellafen.moduleclean.ActivityCyleLorBinding;
import app.scenes.ui.databinding.TxJunkContainerBinding;
import app.scenes.ui.databinding.ItemCyleLorBinding;
import app.scenes.ui.databinding.ItemMenuBinding;
import app.scenes.ui.databinding.SortItemBinding;
import app.scenes.ui.databinding.TencentCleanHeaderBinding;
import app.scenes.ui.databinding.FragmentVideoCleanBinding;
import app.scenes.ui.databinding.RecommendItemBinding;
import app.scenes.ui.databinding.FragmentTencentCleanBinding;
import app.scenes.ui.databinding.TabsBinding;
import app.scenes.ui.databinding.ItemMediaCatogryBinding;
import app.scenes.ui.databinding.DialogNormalBinding;
import app.scenes.ui.databinding.ItemJunkClassifyBinding;
import app.scenes.ui.databinding.ItemChildDocumentBinding;
import app.scenes.ui.databinding.TxReconmendBinding;
import app.scenes.ui.databinding.FragmentDocumentSortCleanBinding;
import app.scenes.ui.databinding.FragmentImgCleanBinding;
import app.scenes.ui.databinding.FragmentCyleLorBinding;
import app.scenes.ui.databinding.ItemMediaChildBinding;
import app.scenes.ui.databinding.SortPopWindowBinding;
import app.scenes.ui.databinding.FragmentDocumentCleanBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state, so every instance answers the same way from the two static tables,
 * which are filled once when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 21 with no gaps and no zero, because getDataBinder
   * treats 0, which SparseIntArray.get returns for a missing key, as a layout this module does not
   * own.
   */
  private static final int LAYOUT_ACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_DIALOGNORMAL = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_FRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_FRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_FRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_FRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_FRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_ITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_ITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_ITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_ITEMMEDIACHILD = 12;

  private static final int LAYOUT_ITEMMEDIACLEAN = 13;

  private static final int LAYOUT_ITEMMENU = 14;

  private static final int LAYOUT_RECOMMENDITEM = 15;

  private static final int LAYOUT_SORTITEM = 16;

  private static final int LAYOUT_SORTPOPWINDOW = 17;

  private static final int LAYOUT_TABS = 18;

  private static final int LAYOUT_TENCENTCLEANHEADER = 19;

  private static final int LAYOUT_TXJUNKCONTAINER = 20;

  private static final int LAYOUT_TXRECONMEND = 21;

  /**
   * Keys are R.layout ids and values are the local constants above, with an initial capacity of
   * 21, one slot per put below; the field is public and mutable, so any extra put here changes
   * which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one layout resource with one constant, and the switch in getDataBinder must
    // have a case for every value stored here, otherwise a known layout falls through to the final
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_activity_media_clean, LAYOUT_ACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_normal, LAYOUT_DIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_clean, LAYOUT_FRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_sort_clean, LAYOUT_FRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_img_clean, LAYOUT_FRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_media_clean, LAYOUT_FRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_tencent_clean, LAYOUT_FRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_video_clean, LAYOUT_FRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, LAYOUT_ITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, LAYOUT_ITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, LAYOUT_ITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, LAYOUT_ITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_clean, LAYOUT_ITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_recommend_item, LAYOUT_RECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, LAYOUT_SORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_pop_window, LAYOUT_SORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tabs, LAYOUT_TABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tencent_clean_header, LAYOUT_TENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, LAYOUT_TXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_reconmend, LAYOUT_TXRECONMEND);
  }

  /**
   * Returns the data binder mappers of the libraries and modules this module depends on, so the
   * data binding library can resolve layouts that this mapper does not own; a new instance of each
   * is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty add calls that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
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
   * For a layout made of several root views, only a missing tag on the first view is caught; every
   * other path, including known layouts, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId gives 0 from SparseIntArray.get, so the tag check is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other root views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.StringDecoder.decode(new byte[]{}, 172));
      }
    }
    // Only the root tag is validated; no multi-root binding is created here.
    return null;
  }

  /**
   * Resolves a binding for one root view. The layout id first selects a case through
   * INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag must equal the string that case expects.
   * For example, R.layout.cleanup_tabs maps to 18, which enters case LAYOUT_TABS, and only a
   * matching tag produces a TabsBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, skips the whole block and reaches the final return
    // null, which leaves the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the passed view itself, so the caller must pass the inflated root of
      // the layout and not one of its children.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag for a known layout is an error here, not a null result, so callers see an
        // exception instead of a missing binding.
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 195));
      }
      // Every case either returns a new binding or throws, so no known layout id gets past the
      // switch.
      switch(localizedLayoutId) {
        // In each case equals is called on the expected string with the tag as the argument, so a
        // tag that is not a String, such as an Integer, simply fails to match and leads to the
        // throw.
        case  LAYOUT_ACTIVITYMEDIACLEAN: {
          if(StringCipher.StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new ActivityCyleLorBinding(component, view);
          }
          // The exception message is built by StringCipher.BuilderText from a fresh StringBuilder
          // and the tag that was found, so the message carries the tag that did not match.
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGNORMAL: {
          if(StringCipher.decode(new byte[]{}, 125).equals(tag)) {
            return new DialogNormalBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.composeTagMessage(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTDOCUMENTCLEAN: {
          if(StringCipher.StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
            return new FragmentDocumentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTDOCUMENTSORTCLEAN: {
          if(StringCipher.decode(new byte[]{}, 112).equals(tag)) {
            return new FragmentDocumentSortCleanBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 78, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTIMGCLEAN: {
          if(StringCipher.decode(new byte[]{}, 67).equals(tag)) {
            return new FragmentImgCleanBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 228, new StringBuilder(), tag));
        }
        // Layout constants and binding classes are paired only by the switch, so
        // LAYOUT_FRAGMENTMEDIACLEAN produces a FragmentCyleLorBinding here; renaming one side
        // needs the pairing updated by hand.
        case  LAYOUT_FRAGMENTMEDIACLEAN: {
          if(StringCipher.decode(new byte[]{}, 240).equals(tag)) {
            return new FragmentCyleLorBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTTENCENTCLEAN: {
          if(StringCipher.decode(new byte[]{}, 162).equals(tag)) {
            return new FragmentTencentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIDEOCLEAN: {
          if(StringCipher.decode(new byte[]{}, 217).equals(tag)) {
            return new FragmentVideoCleanBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMCHILDDOCUMENT: {
          if(StringCipher.StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new ItemChildDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 21, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMJUNKCLASSIFY: {
          if(StringCipher.decode(new byte[]{}, 133).equals(tag)) {
            return new ItemJunkClassifyBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMMEDIACATOGRY: {
          if(StringCipher.StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
            return new ItemMediaCatogryBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 114, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMMEDIACHILD: {
          if(StringCipher.decode(new byte[]{}, 221).equals(tag)) {
            return new ItemMediaChildBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 22, new StringBuilder(), tag));
        }
        // LAYOUT_ITEMMEDIACLEAN produces ItemCyleLorBinding, and this case builds its error
        // message with composeTagMessage where most cases use buildTagMessage.
        case  LAYOUT_ITEMMEDIACLEAN: {
          if(StringCipher.decode(new byte[]{}, 242).equals(tag)) {
            return new ItemCyleLorBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.composeTagMessage(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMMENU: {
          if(StringCipher.decode(new byte[]{}, 254).equals(tag)) {
            return new ItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_RECOMMENDITEM: {
          if(StringCipher.decode(new byte[]{}, 30).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.composeTagMessage(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case  LAYOUT_SORTITEM: {
          if(StringCipher.decode(new byte[]{}, 143).equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_SORTPOPWINDOW: {
          if(StringCipher.decode(new byte[]{}, 227).equals(tag)) {
            return new SortPopWindowBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_TABS: {
          if(StringCipher.StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 201, new StringBuilder(), tag));
        }
        case  LAYOUT_TENCENTCLEANHEADER: {
          if(StringCipher.decode(new byte[]{}, 225).equals(tag)) {
            return new TencentCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.composeTagMessage(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  LAYOUT_TXJUNKCONTAINER: {
          if(StringCipher.decode(new byte[]{}, 176).equals(tag)) {
            return new TxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.composeTagMessage(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_TXRECONMEND: {
          if(StringCipher.StringDecoder.decode(new byte[]{}, 45).equals(tag)) {
            return new TxReconmendBinding(component, view);
          }
          throw new IllegalArgumentException(StringCipher.BuilderText.buildTagMessage(new byte[]{}, 188, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a layout tag string back to its R.layout id, the reverse of what getDataBinder checks,
   * and returns 0 when there is nothing to map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched.
    if (tag == null) {
      return 0;
    }
    // An unknown tag leaves tmpVal null, which becomes 0, so callers cannot tell a null tag from
    // an unknown one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag strings to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block below with 21 puts. Because it is a HashMap, two puts with
     * the same decoded key would keep only the later layout id, and the map is public and mutable,
     * so outside code can change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key comes from StringCipher when this nested class is first initialised, which
      // happens on the first getLayoutId call and not when the outer class loads.
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 51), R.layout.cleanup_activity_media_clean);
      sKeys.put(StringCipher.decode(new byte[]{}, 58), R.layout.cleanup_dialog_normal);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 201), R.layout.cleanup_fragment_document_clean);
      sKeys.put(StringCipher.decode(new byte[]{}, 103), R.layout.cleanup_fragment_document_sort_clean);
      sKeys.put(StringCipher.decode(new byte[]{}, 203), R.layout.cleanup_fragment_img_clean);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 59), R.layout.cleanup_fragment_media_clean);
      sKeys.put(StringCipher.decode(new byte[]{}, 189), R.layout.cleanup_fragment_tencent_clean);
      sKeys.put(StringCipher.decode(new byte[]{}, 207), R.layout.cleanup_fragment_video_clean);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 169), R.layout.cleanup_item_child_document);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 252), R.layout.cleanup_item_junk_classify);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 62), R.layout.cleanup_item_media_catogry);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 94), R.layout.cleanup_item_media_child);
      sKeys.put(StringCipher.decode(new byte[]{}, 147), R.layout.cleanup_item_media_clean);
      sKeys.put(StringCipher.decode(new byte[]{}, 63), R.layout.cleanup_item_menu);
      sKeys.put(StringCipher.StringDecoder.decode(new byte[]{}, 122), R.layout.cleanup_recommend_item);
      sKeys.put(StringCipher.decode(new byte[]{}, 117), R.layout.cleanup_sort_item);
      sKeys.put(StringCipher.decode(new byte[]{}, 254), R.layout.cleanup_sort_pop_window);
      sKeys.put(StringCipher.decode(new byte[]{}, 93), R.layout.cleanup_tabs);
      sKeys.put(StringCipher.decode(new byte[]{}, 154), R.layout.cleanup_tencent_clean_header);
      sKeys.put(StringCipher.decode(new byte[]{}, 77), R.layout.cleanup_tx_junk_container);
      sKeys.put(StringCipher.decode(new byte[]{}, 91), R.layout.cleanup_tx_reconmend);
    }
  }

  // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
  @Override
  public String convertBrIdToString(int localId) {
    // A new base adapters mapper is created on every call and simply answers for the given id, so
    // this module adds no BR names of its own.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
