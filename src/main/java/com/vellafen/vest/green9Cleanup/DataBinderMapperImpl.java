/*
 * Maps layout resource ids and tag strings to the data binding classes for seven layouts, and
 * lists the mappers of other modules that are consulted as well. Lookups go through two tables
 * built in static initializers. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local number
 * from 1 to 7, and InnerLayoutIdLookup.sKeys turns a tag string into a resource id. getDataBinder
 * uses the local number to pick a switch branch, then checks the root view's tag against an
 * expected string before it constructs the binding. Both tables must stay in step with the LAYOUT_
 * constants.
 */
package com.vellafen.vest.green9Cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.umvandroiduq.ptctsalloy.R;
import app.crypto.StringCipher;
import app.vest.cleanup.module.databinding.AdLoader;
import app.vest.cleanup.module.databinding.AdManager;
import app.vest.cleanup.module.databinding.AppContainer;
import app.vest.cleanup.module.databinding.CleanupItem;
import app.vest.cleanup.module.databinding.ClickCallback;
import app.databinding.ItemAdLayoutBinding;
import app.vest.cleanup.module.databinding.MenuViewModel;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Extends DataBinderMapper so the data binding library can ask it for a binding by layout id or
 * for a layout id by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout does not belong to this mapper.
     */
    private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;

    private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;

    private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;

    private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;

    private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;

    private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;

    private static final int LAYOUT_WIFIITEMMENUTITLE = 7;

    /**
     * Sized for the seven entries below; each key is a layout resource id and each value is one of
     * the LAYOUT_ constants.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Two ids come from ResourceIds and five from R.layout; if two of these ids were equal,
        // the later put would overwrite the earlier one and leave a layout unmapped.
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.vest.cleanup.module.ResourceIds.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.vest.cleanup.module.ResourceIds.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 22 matches the number of mappers added below. Every call builds fresh
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
        result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        // Unknown ids get 0 from SparseIntArray, skip the tag check, and fall through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag on a known layout throws
            // instead of returning null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[] {}, 106));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The view is dereferenced only when layoutId is known, so a null view with an unknown id
        // returns null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[] {}, 72));
            }
            // Example: layoutId R.layout.cleanup_item_menu_home looks up to 5, so the
            // LAYOUT_CLEANUPITEMMENUHOME branch runs and builds CleanupItem only when the tag
            // equals that branch's expected string.
            switch(localizedLayoutId) {
                case  LAYOUT_CLEANUPFRAGMENTHOME: {
                    // equals is called on the expected string, so the non-null tag is compared by
                    // content; any other tag reaches the throw below, whose message is built
                    // around the tag.
                    if ((StringCipher.decode(new byte[] {}, 102)).equals(tag)) {
                        return new MenuViewModel(component, view);
                    }
                    // Each branch ends by returning or throwing, so no case falls through to the
                    // next one.
                    throw new IllegalArgumentException(StringCipher.buildMismatchMessage(new byte[] {}, 140, new StringBuilder(), tag));
                }
                case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
                    if ((StringCipher.decode(new byte[] {}, 42)).equals(tag)) {
                        return new AppContainer(component, view);
                    }
                    throw new IllegalArgumentException(StringCipher.formatMismatchMessage(new byte[] {}, 30, new StringBuilder(), tag));
                }
                case  LAYOUT_CLEANUPITEMMENUCHARA: {
                    if ((StringCipher.decode(new byte[] {}, 79)).equals(tag)) {
                        return new AdManager(component, view);
                    }
                    throw new IllegalArgumentException(StringCipher.formatMismatchMessage(new byte[] {}, 164, new StringBuilder(), tag));
                }
                case  LAYOUT_CLEANUPITEMMENUHEADER: {
                    if ((StringCipher.decode(new byte[] {}, 186)).equals(tag)) {
                        return new AdLoader(component, view);
                    }
                    throw new IllegalArgumentException(StringCipher.buildMismatchMessage(new byte[] {}, 215, new StringBuilder(), tag));
                }
                case  LAYOUT_CLEANUPITEMMENUHOME: {
                    if ((StringCipher.decode(new byte[] {}, 183)).equals(tag)) {
                        return new CleanupItem(component, view);
                    }
                    throw new IllegalArgumentException(StringCipher.buildMismatchMessage(new byte[] {}, 230, new StringBuilder(), tag));
                }
                case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
                    if ((StringCipher.decode(new byte[] {}, 79)).equals(tag)) {
                        return new ClickCallback(component, view);
                    }
                    throw new IllegalArgumentException(StringCipher.formatMismatchMessage(new byte[] {}, 81, new StringBuilder(), tag));
                }
                case  LAYOUT_WIFIITEMMENUTITLE: {
                    if ((StringCipher.decode(new byte[] {}, 184)).equals(tag)) {
                        return new ItemAdLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringCipher.buildMismatchMessage(new byte[] {}, 77, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper does
        // not handle that layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, and that is mapped to 0, so unboxing never
        // throws a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tag names to their layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Sized for seven entries, one for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            // Each put pairs one tag string with the resource id registered for that layout above.
            // If two decoded keys were equal, one layout could not be reached through getLayoutId.
            sKeys.put(StringCipher.decode(new byte[] {}, 228), app.vest.cleanup.module.ResourceIds.cleanup_fragment_home);
            sKeys.put(StringCipher.decode(new byte[] {}, 174), app.vest.cleanup.module.ResourceIds.cleanup_fragment_home_header);
            sKeys.put(StringCipher.decode(new byte[] {}, 125), R.layout.cleanup_item_menu_chara);
            sKeys.put(StringCipher.decode(new byte[] {}, 164), R.layout.cleanup_item_menu_header);
            sKeys.put(StringCipher.decode(new byte[] {}, 167), R.layout.cleanup_item_menu_home);
            sKeys.put(StringCipher.decode(new byte[] {}, 120), R.layout.cleanup_item_menu_home_plus);
            sKeys.put(StringCipher.decode(new byte[] {}, 19), R.layout.wifi_item_menu_title);
        }
    }

    // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
    @Override
    public String convertBrIdToString(int localId) {
        // A new base-adapters mapper is created on each call, and localId is passed through
        // unchanged.
        return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
    }
}
