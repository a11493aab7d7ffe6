/*
 * Connects the layouts of one module to their generated binding classes for the data binding
 * library, in two steps. getLayoutId turns a layout tag string into a resource id through the
 * nested name table. getDataBinder turns a resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding class.
 * collectDependencies lists the mappers of the other modules that the library also queries. Both
 * static tables are filled once, at class initialization, and are only read after that.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.StringCipher;
import app.feed.core.main.ui.binding.ActionOwner;
import app.feed.core.main.ui.binding.AdCardsBinding;
import app.feed.core.main.ui.binding.AdLoader;
import app.feed.core.main.ui.binding.AdManager;
import app.feed.core.main.ui.binding.AdTmplMediaVideoBinding;
import app.feed.core.main.ui.binding.CardScreenBinding;
import app.ui.binding2.CategoryBinding;
import app.feed.core.main.ui.binding.ClickCallback;
import app.ui.binding2.ClipCleanBinding;
import app.feed.core.main.ui.binding.CleanupItem;
import app.feed.core.main.ui.binding.GalleryFragment;
import app.feed.core.main.ui.binding.GamePushBinding;
import app.ui.binding2.PreviewBinding;
import app.ui.binding2.PreviewImageBinding;
import app.feed.core.main.ui.binding.ProxyRuntime;
import app.ui.binding2.RedPackPlusBinding;
import app.ui.binding2.RefreshListBinding;
import app.feed.core.main.ui.binding.ResultBinding;
import app.feed.core.main.ui.binding.SceneConfigProvider;
import app.feed.core.main.ui.binding.ScenesPreAppInstallBinding;
import app.feed.core.main.ui.binding.ScenesTaskBinding;
import app.feed.core.main.ui.binding.UnlockAdVideoBinding;
import app.feed.core.main.ui.binding.UnlockTemp1Binding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Ids outside this module's layouts get 0 or null from every lookup method here, which leaves room
 * for the other mappers to answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local indices run from 1 to 23 with no gaps, so 0 can mean "not found". This matters
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder depends on every
     * real index being greater than zero.
     */
    private static final int LAYOUT_CSLAYOUTADCARDS = 1;

    private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

    private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

    private static final int LAYOUT_ESCONTENTADVIEW = 4;

    private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

    private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

    private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

    private static final int LAYOUT_NFADTMPLMEDIAP = 8;

    private static final int LAYOUT_NFADTMPLMEDIAV = 9;

    private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

    private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

    private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

    private static final int LAYOUT_NFFRAGMENTSCENES = 13;

    private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

    private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

    private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

    private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

    private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

    private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

    private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

    private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

    private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

    private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

    // Maps layout resource ids to the local indices used in getDataBinder
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each put links one R.layout resource id to the local index that selects its switch case
        // in getDataBinder. A layout added here also needs a constant above and a case in the
        // switch, or getDataBinder falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.umvandroiduq.ptctsalloy.R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
    }

    // Maps layout tag names to layout resource ids
    public static class LayoutIdLookup {
        /**
         * Keyed by the decoded tag string and valued with the R.layout id. The initial capacity of
         * 23 matches the number of put calls below.
         */
        public static final HashMap<String,Integer> layoutNameToId = new HashMap<String, Integer>(23);

        static {
            // Each key is computed by StringCipher.decode at class load, so a key is only as right
            // as that decoder's output. A HashMap keeps one value per key, so if two calls yield
            // the same key, the later put wins.
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 19), cn.umvandroiduq.ptctsalloy.R.layout.cs__layout_ad_cards);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 61), cn.umvandroiduq.ptctsalloy.R.layout.cs__layout_card_screen);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 226), cn.umvandroiduq.ptctsalloy.R.layout.ec__layout_empty_screen);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 235), cn.umvandroiduq.ptctsalloy.R.layout.es_content_ad_view);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 109), cn.umvandroiduq.ptctsalloy.R.layout.lsc__layout_bat_cha_kl_container);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 80), cn.umvandroiduq.ptctsalloy.R.layout.lsc__layout_dialog_lockscreen_container);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 248), cn.umvandroiduq.ptctsalloy.R.layout.nf__ad_tmpl_image_text);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 172), cn.umvandroiduq.ptctsalloy.R.layout.nf__ad_tmpl_media_p);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 172), cn.umvandroiduq.ptctsalloy.R.layout.nf__ad_tmpl_media_v);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 47), cn.umvandroiduq.ptctsalloy.R.layout.nf__inc_news_feed_list);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 121), cn.umvandroiduq.ptctsalloy.R.layout.nf__layout_tab_news_feed_list);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 34), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_game_push);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 131), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 55), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_batrry_pre);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 165), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_clip_pre);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 154), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 2), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre_apk);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 63), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_pre_app_install);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 200), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_result);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 172), cn.umvandroiduq.ptctsalloy.R.layout.nf_fragment_scenes_task);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 161), cn.umvandroiduq.ptctsalloy.R.layout.ul__layout_unlock_ad_video);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 206), cn.umvandroiduq.ptctsalloy.R.layout.ul__layout_unlock_red_pack_plus);
            layoutNameToId.put(StringCipher.decode(new byte[]{}, 179), cn.umvandroiduq.ptctsalloy.R.layout.ul__layout_unlock_temp1);
        }
    }

    /**
     * The library asks this mapper for the others to merge. Each entry comes from a separate
     * module, and its own getLayoutId and getDataBinder handle that module's layouts.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // 13 is the exact number of mappers added below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // This is the base adapters mapper from the data binding library. convertBrIdToString
        // further down also relies on it.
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

    /**
     * Builds the binding for a single root view. The result is either a new binding instance or
     * null when layoutId does not belong to this module. For example, passing
     * R.layout.cs__layout_ad_cards looks up local index 1, matches case LAYOUT_CSLAYOUTADCARDS
     * and, if the tag check passes, returns a new AdCardsBinding over that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray returns 0 for an unknown key, so any id from another module maps to 0
        // here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only this module's layouts pass this test. Any other id skips the tag checks and ends at
        // return null.
        if(localizedLayoutId > 0) {
            // The inflated root view carries a tag that names its layout. The tag is read once and
            // compared in the case that matches.
            final Object tag = view.getTag();
            // A root with no tag cannot be checked against its expected layout, so the call fails
            // with an unchecked exception rather than building a binding on an unknown view.
            if(tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 233));
            }
            // Every case follows the same pattern: compare the tag with the decoded string for
            // that layout, throw if it differs, otherwise construct the binding class named in the
            // case with the same component and view.
            switch(localizedLayoutId) {
                case  LAYOUT_CSLAYOUTADCARDS: {
                    // The tag is the argument of equals, so a tag that is not a String, or has
                    // different text, fails the test and leads to the throw below.
                    if (!StringCipher.decode(new byte[]{}, 149).equals(tag)) {
                        // The rejected tag and a fresh StringBuilder go to the message builder, so
                        // the tag can appear in the exception text. This throw happens before any
                        // binding object is made.
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 0, new StringBuilder(), tag));
                    }
                    // Each binding constructor gets the DataBindingComponent passed in by the
                    // caller, unchanged, together with the root view.
                    return new AdCardsBinding(component, view);
                }
                case  LAYOUT_CSLAYOUTCARDSCREEN: {
                    if (!StringCipher.decode(new byte[]{}, 177).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
                    }
                    return new CardScreenBinding(component, view);
                }
                case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
                    if (!StringCipher.decode(new byte[]{}, 124).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 217, new StringBuilder(), tag));
                    }
                    // The class built in each case is the one named here, whatever the layout's
                    // name suggests. Changing a layout's binding means editing the constructor in
                    // its own case.
                    return new AdManager(component, view);
                }
                case  LAYOUT_ESCONTENTADVIEW: {
                    if (!StringCipher.decode(new byte[]{}, 141).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 16, new StringBuilder(), tag));
                    }
                    return new AdLoader(component, view);
                }
                case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
                    if (!StringCipher.decode(new byte[]{}, 41).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 59, new StringBuilder(), tag));
                    }
                    return new CleanupItem(component, view);
                }
                case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
                    if (!StringCipher.decode(new byte[]{}, 125).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
                    }
                    return new ClickCallback(component, view);
                }
                case  LAYOUT_NFADTMPLIMAGETEXT: {
                    if (!StringCipher.decode(new byte[]{}, 212).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 195, new StringBuilder(), tag));
                    }
                    return new SceneConfigProvider(component, view);
                }
                case  LAYOUT_NFADTMPLMEDIAP: {
                    if (!StringCipher.decode(new byte[]{}, 180).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 117, new StringBuilder(), tag));
                    }
                    return new ActionOwner(component, view);
                }
                case  LAYOUT_NFADTMPLMEDIAV: {
                    if (!StringCipher.decode(new byte[]{}, 68).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 138, new StringBuilder(), tag));
                    }
                    // The cases for LAYOUT_NFADTMPLMEDIAP and LAYOUT_NFADTMPLMEDIAV compare
                    // against different decoded strings and build different classes, even though
                    // their layout names differ by one letter.
                    return new AdTmplMediaVideoBinding(component, view);
                }
                case  LAYOUT_NFINCNEWSFEEDLIST: {
                    if (!StringCipher.decode(new byte[]{}, 247).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 227, new StringBuilder(), tag));
                    }
                    return new RefreshListBinding(component, view);
                }
                case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
                    if (!StringCipher.decode(new byte[]{}, 93).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 4, new StringBuilder(), tag));
                    }
                    return new CategoryBinding(component, view);
                }
                case  LAYOUT_NFFRAGMENTGAMEPUSH: {
                    if (!StringCipher.decode(new byte[]{}, 106).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 202, new StringBuilder(), tag));
                    }
                    return new GamePushBinding(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENES: {
                    if (!StringCipher.decode(new byte[]{}, 63).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 242, new StringBuilder(), tag));
                    }
                    return new ProxyRuntime(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
                    if (!StringCipher.decode(new byte[]{}, 23).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 56, new StringBuilder(), tag));
                    }
                    return new GalleryFragment(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
                    if (!StringCipher.decode(new byte[]{}, 29).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 120, new StringBuilder(), tag));
                    }
                    return new ClipCleanBinding(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENESPRE: {
                    if (!StringCipher.decode(new byte[]{}, 34).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 175, new StringBuilder(), tag));
                    }
                    return new PreviewImageBinding(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
                    if (!StringCipher.decode(new byte[]{}, 151).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 83, new StringBuilder(), tag));
                    }
                    return new PreviewBinding(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
                    if (!StringCipher.decode(new byte[]{}, 226).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 177, new StringBuilder(), tag));
                    }
                    return new ScenesPreAppInstallBinding(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENESRESULT: {
                    if (!StringCipher.decode(new byte[]{}, 79).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 78, new StringBuilder(), tag));
                    }
                    return new ResultBinding(component, view);
                }
                case  LAYOUT_NFFRAGMENTSCENESTASK: {
                    if (!StringCipher.decode(new byte[]{}, 91).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 110, new StringBuilder(), tag));
                    }
                    return new ScenesTaskBinding(component, view);
                }
                case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
                    if (!StringCipher.decode(new byte[]{}, 76).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 120, new StringBuilder(), tag));
                    }
                    return new UnlockAdVideoBinding(component, view);
                }
                case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
                    if (!StringCipher.decode(new byte[]{}, 126).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.composeMessage(new byte[]{}, 229, new StringBuilder(), tag));
                    }
                    return new RedPackPlusBinding(component, view);
                }
                case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
                    if (!StringCipher.decode(new byte[]{}, 97).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.buildMessage(new byte[]{}, 175, new StringBuilder(), tag));
                    }
                    // LAYOUT_ULLAYOUTUNLOCKTEMP1 is the last local index, 23, so the switch covers
                    // every value that INTERNAL_LAYOUT_ID_LOOKUP can return.
                    return new UnlockTemp1Binding(component, view);
                }
            }
        }
        // This is reached for ids not in the table. A null here lets the data binding framework
        // move on to the other mappers rather than treating it as an error.
        return null;
    }

    /**
     * The overload for layouts whose binding spans several root views. It reads the tag from the
     * first view in the array only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is touched, so neither case can throw
        // an index or null pointer exception.
        if(view == null || view.length == 0) {
            return null;
        }
        // The same local-index lookup as the single-view method, so ids outside this module again
        // give 0 and skip straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For one of this module's layouts, a missing tag on the first root still throws here,
            // just as a missing tag does in the single-view overload.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 156));
            }
        }
        // No local layout has a case in this overload, so every call that does not throw ends with
        // null.
        return null;
    }

    /**
     * Maps a tag string back to a layout resource id, using the table that LayoutIdLookup fills
     * when the class is initialized. This is the reverse direction of getDataBinder's input.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap lookup. 0 is also the result for any tag this
        // module does not know.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
        // An unknown tag makes get return null. Checking for null before unboxing avoids a
        // NullPointerException and turns the miss into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
    @Override
    public String convertBrIdToString(int localId) {
        return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
    }
}
