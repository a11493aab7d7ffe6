/*
 * Resolves Android data binding for seventeen layouts of this module. getDataBinder turns a layout
 * resource id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against an expected string from StringCipher, and builds the matching generated binding class.
 * getLayoutId goes the other way, from a tag string to a layout id, through the nested
 * LayoutTagLookup map. collectDependencies gives the data binding framework the mappers of other
 * modules so their layouts can be resolved too, and convertBrIdToString defers to the library's
 * base mapper. Both lookup tables are filled in static initialisers and then read by these
 * methods.
 */
package com.tz.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;
import app.crypto.StringCipher;
import app.ui.res.databinding.EcLayoutEmptyScreenBinding;
import app.ui.res.databinding.EsContentAdViewBinding;
import app.ui.res.databinding.LscLayoutBatChaKlContainerBinding;
import app.ui.res.databinding.NavigationTarget;
import app.ui.res.databinding.NfFragmentGamePushBinding;
import app.ui.res.databinding.NfFragmentScenesAminBinding;
import app.ui.res.databinding.NfFragmentScenesBatrryPreBinding;
import app.ui.res.databinding.NfFragmentScenesBinding;
import app.ui.res.databinding.NfFragmentScenesClipPreBinding;
import app.ui.res.databinding.NfFragmentScenesPreApkBinding;
import app.ui.res.databinding.NfFragmentScenesPreAppInstallBinding;
import app.ui.res.databinding.NfFragmentScenesPreBinding;
import app.ui.res.databinding.NfFragmentScenesResultBinding;
import app.ui.res.databinding.NfFragmentScenesTaskBinding;
import app.ui.res.databinding.UlLayoutUnlockAdVideoBinding;
import app.ui.res.databinding.UlLayoutUnlockRedPackPlusBinding;
import app.ui.res.databinding.UlLayoutUnlockTemp1Binding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys run from 1 to 17 with no gaps and none is 0. SparseIntArray.get returns 0 for an id
   * that was never put, and the methods below treat any key above 0 as a known layout.
   */
  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 1;

  private static final int LAYOUT_ESCONTENTADVIEW = 2;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 3;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 4;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

  private static final int LAYOUT_NFFRAGMENTSCENES = 6;

  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 12;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 16;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP = 17;

  // Maps resource layout ids to the local switch keys above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each entry pairs a generated R.layout id with one local key. An id left out here makes
    // getDataBinder return null for that layout instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below. The framework merges these
    // mappers with this one, so a module left out of this list cannot have its layouts resolved
    // through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup is reached.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutTagLookup here runs its static initialiser, so the tag table is built
    // on the first call. An unknown tag gives null, which is turned into 0 rather than unboxed, so
    // no NullPointerException is thrown.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // No merged layouts here: only a missing root tag is reported.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length==0){
      return null;
    }
    // Unregistered ids come back as 0 and go straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a registered layout a null tag throws, while a
      // non-null tag still ends in the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decrypt(new byte[] {}, 144));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: an id registered as R.layout.nf_fragment_scenes_task yields key 14, so the switch
    // takes the LAYOUT_NFFRAGMENTSCENESTASK branch. An id not in the table yields 0, and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every registered layout needs a tag on its root view. Without one no branch can confirm
      // that the view matches the layout, so a null tag throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decrypt(new byte[] {}, 100));
      }
      // Each branch compares the tag with an expected string from StringCipher using equals, so
      // the comparison is by content. A match builds the binding for that layout. A mismatch
      // throws IllegalArgumentException, whose message is built in a new StringBuilder from cipher
      // output and the actual tag. The cipher is called again on every call.
      switch(localizedLayoutId) {
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if(StringCipher.decrypt(new byte[] {}, 84).equals(tag)) {
            return new EcLayoutEmptyScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 12, new StringBuilder(), tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          // This branch gets its expected tag from StringCipher.decode and its message from
          // appendDecoded, while other branches use decrypt or decodeInto. Each branch compares
          // the tag only against the string its own call returns.
          if(StringCipher.decode(new byte[] {}, 111).equals(tag)) {
            return new EsContentAdViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 92, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if(StringCipher.decrypt(new byte[] {}, 181).equals(tag)) {
            return new LscLayoutBatChaKlContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 20, new StringBuilder(), tag));
        }
        // This key's binding class is NavigationTarget, not a class named after the layout, so any
        // rename or import change must keep this pairing.
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if(StringCipher.decrypt(new byte[] {}, 242).equals(tag)) {
            return new NavigationTarget(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 19, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if(StringCipher.decode(new byte[] {}, 93).equals(tag)) {
            return new NfFragmentGamePushBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if(StringCipher.decode(new byte[] {}, 88).equals(tag)) {
            return new NfFragmentScenesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESAMIN: {
          if(StringCipher.decrypt(new byte[] {}, 192).equals(tag)) {
            return new NfFragmentScenesAminBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 59, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if(StringCipher.decrypt(new byte[] {}, 61).equals(tag)) {
            return new NfFragmentScenesBatrryPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if(StringCipher.decrypt(new byte[] {}, 64).equals(tag)) {
            return new NfFragmentScenesClipPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 178, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if(StringCipher.decrypt(new byte[] {}, 190).equals(tag)) {
            return new NfFragmentScenesPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if(StringCipher.decode(new byte[] {}, 129).equals(tag)) {
            return new NfFragmentScenesPreApkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if(StringCipher.decrypt(new byte[] {}, 39).equals(tag)) {
            return new NfFragmentScenesPreAppInstallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 74, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if(StringCipher.decrypt(new byte[] {}, 244).equals(tag)) {
            return new NfFragmentScenesResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if(StringCipher.decrypt(new byte[] {}, 100).equals(tag)) {
            return new NfFragmentScenesTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 186, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if(StringCipher.decrypt(new byte[] {}, 194).equals(tag)) {
            return new UlLayoutUnlockAdVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.decodeInto(new byte[] {}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if(StringCipher.decrypt(new byte[] {}, 226).equals(tag)) {
            return new UlLayoutUnlockRedPackPlusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 41, new StringBuilder(), tag));
        }
        // The last key, 17, is reached for R.layout.ul__layout_unlock_temp1. A key matching no
        // case would fall through to the null return below.
        case  LAYOUT_ULLAYOUTUNLOCKTEMP: {
          if(StringCipher.decrypt(new byte[] {}, 124).equals(tag)) {
            return new UlLayoutUnlockTemp1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringCipher.appendDecoded(new byte[] {}, 68, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every key the table holds has its
    // own case, and each case either returns or throws.
    return null;
  }

  // Maps layout tags to resource layout ids.
  public static class LayoutTagLookup {

    /**
     * The 17 is an initial capacity, not a limit. The keys are strings computed by StringCipher
     * when this nested class is first initialised.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      // Each entry maps a tag string to the layout id that getLayoutId returns for it.
      tagToLayoutId.put(StringCipher.decrypt(new byte[] {}, 220), R.layout.ec__layout_empty_screen);
      tagToLayoutId.put(StringCipher.decrypt(new byte[] {}, 79), R.layout.es_content_ad_view);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 230), R.layout.lsc__layout_bat_cha_kl_container);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 23), R.layout.lsc__layout_dialog_lockscreen_container);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 175), R.layout.nf_fragment_game_push);
      tagToLayoutId.put(StringCipher.decrypt(new byte[] {}, 162), R.layout.nf_fragment_scenes);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 141), R.layout.nf_fragment_scenes_amin);
      tagToLayoutId.put(StringCipher.decrypt(new byte[] {}, 38), R.layout.nf_fragment_scenes_batrry_pre);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 234), R.layout.nf_fragment_scenes_clip_pre);
      tagToLayoutId.put(StringCipher.decrypt(new byte[] {}, 162), R.layout.nf_fragment_scenes_pre);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 126), R.layout.nf_fragment_scenes_pre_apk);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 162), R.layout.nf_fragment_scenes_pre_app_install);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 105), R.layout.nf_fragment_scenes_result);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 47), R.layout.nf_fragment_scenes_task);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 136), R.layout.ul__layout_unlock_ad_video);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 156), R.layout.ul__layout_unlock_red_pack_plus);
      tagToLayoutId.put(StringCipher.decode(new byte[] {}, 241), R.layout.ul__layout_unlock_temp1);
    }
  }

  // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
  @Override
  public String convertBrIdToString(int localId) {
    // A new base-adapters mapper is created on each call and its answer is returned unchanged. Ids
    // that mapper does not know get whatever it returns for them.
    return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
  }
}
