/*
 * Connects two layout resources of this module to their generated binding classes for the Android
 * data binding framework. Two static tables hold the same layout ids. tabLayoutIds turns a
 * resource id into a local number, 1 or 2, which picks a switch branch in getDataBinder. nameToId
 * turns a layout tag string back into the resource id for getLayoutId. collectDependencies names
 * the other modules' mappers so the framework can consult them too, and for any id or tag missing
 * from the tables these methods return 0 or null.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.MenuViewModel.modules.AppContainer.app.MenuViewModel;

import app.crypto.StringCipher;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id with 1-based values. A lookup miss gets SparseIntArray's default
     * of 0, which the binder methods read as a layout this mapper does not handle.
     */
    public static final SparseIntArray tabLayoutIds;

    public static class TabLayoutIdLookup {

        /**
         * Holds the same two layouts as tabLayoutIds, keyed by tag string instead, and is read
         * only by getLayoutId.
         */
        public static final HashMap<String, Integer> nameToId;
        static {
            // length: 2
            nameToId = new HashMap<>(2);
            nameToId.put(StringCipher.decode(new byte[]{}, 218), app.MenuViewModel.modules.AppContainer.ResourceIds.kits__layout_tab_home);
            nameToId.put(StringCipher.decode(new byte[]{}, 178), app.MenuViewModel.modules.AppContainer.ResourceIds.kits_item_tab);
        }
    }

    static {
        tabLayoutIds = new SparseIntArray(2);
        tabLayoutIds.put(app.MenuViewModel.modules.AppContainer.ResourceIds.kits__layout_tab_home, 1);
        tabLayoutIds.put(app.MenuViewModel.modules.AppContainer.ResourceIds.kits_item_tab, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers are added below, so the initial capacity matches the final size.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check views length to avoid ArrayIndexOutOfBoundsException when reading the view tag.
        if (views == null || views.length == 0) return null;

        // For example, kits_item_tab yields 2, while a layout id from another module yields 0 and
        // skips the tag check.
        int localizedLayoutId = tabLayoutIds.get(layoutId);
        // Only the first view's tag is read here. A null tag throws, and otherwise this overload
        // returns null for both layouts.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException(StringCipher.decode(new byte[]{}, 193));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = tabLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) throw new RuntimeException(StringCipher.decode(new byte[]{}, 176));
            // Each branch first requires the tag to equal its layout's expected string. A view
            // from another layout that shares the id is therefore rejected with
            // IllegalArgumentException instead of being bound with the wrong class.
            switch(localizedLayoutId) {
                case  1: {
                    if (!StringCipher.decode(new byte[]{}, 1).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.describe(new byte[]{}, 99, new StringBuilder(), tag));
                    }
                    return new app.MenuViewModel.modules.AppContainer.app.AppContainer(component, view);
                }
                case  2: {
                    if (!StringCipher.decode(new byte[]{}, 146).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.describeTag(new byte[]{}, 42, new StringBuilder(), tag));
                    }
                    return new MenuViewModel(component, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same result as a null tag.
        Integer tmpVal = TabLayoutIdLookup.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
    @Override
    public String convertBrIdToString(int localId) {
        return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
    }
}
