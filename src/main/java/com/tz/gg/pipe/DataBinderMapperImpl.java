/*
 * Connects four web layout resources of this module to their generated binding classes for the
 * Android data binding framework. webLayoutIds turns a resource id into a local number from 1 to 4
 * that selects the binding class in getDataBinder. WebLayoutIdLookup maps tag strings back to the
 * same resource ids for getLayoutId. collectDependencies lists three further mappers for the
 * framework to consult. A layout id or tag missing from both tables leads to null or 0 instead of
 * an exception.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.MenuViewModel.modules.router2.binding.MenuViewModel;
import app.MenuViewModel.modules.router2.binding.AdLoader;
import app.MenuViewModel.modules.router2.binding.AdManager;

import app.crypto.StringCipher;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Values 1 to 4 select the switch branches in getDataBinder. A key missing here reads as 0,
     * which fails the > 0 test.
     */
    public static final SparseIntArray webLayoutIds;

    public static class WebLayoutIdLookup {

        /**
         * Tag strings for the same four layouts as webLayoutIds, used only by getLayoutId.
         */
        public static final HashMap<String, Integer> nameToId;
        static {
            // length: 4
            nameToId = new HashMap<>(4);
            nameToId.put(StringCipher.decode(new byte[]{}, 45), app.MenuViewModel.modules.router2.AdProvider.pi__activity_toolbar_web);
            nameToId.put(StringCipher.decode(new byte[]{}, 187), app.MenuViewModel.modules.router2.AdProvider.pi__layout_web);
            nameToId.put(StringCipher.decode(new byte[]{}, 141), app.MenuViewModel.modules.router2.AdProvider.pi__layout_web_embed);
            nameToId.put(StringCipher.decode(new byte[]{}, 179), app.MenuViewModel.modules.router2.AdProvider.pi__layout_web_toolbar);
        }
    }

    static {
        webLayoutIds = new SparseIntArray(4);
        webLayoutIds.put(app.MenuViewModel.modules.router2.AdProvider.pi__activity_toolbar_web, 1);
        webLayoutIds.put(app.MenuViewModel.modules.router2.AdProvider.pi__layout_web, 2);
        webLayoutIds.put(app.MenuViewModel.modules.router2.AdProvider.pi__layout_web_embed, 3);
        webLayoutIds.put(app.MenuViewModel.modules.router2.AdProvider.pi__layout_web_toolbar, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three mappers: the base adapters one and the two shared modules, a shorter list than the
        // kits mapper's seven.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check views length to avoid ArrayIndexOutOfBoundsException when reading the view tag.
        if (views == null || views.length == 0) return null;

        // For example, pi__layout_web_embed gives 3, which the single-view overload turns into an
        // AdManager binding.
        int localizedLayoutId = webLayoutIds.get(layoutId);
        // Only the first view's tag is checked. A null tag throws, and otherwise this overload
        // returns null for all four layouts.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException(StringCipher.decode(new byte[]{}, 70));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = webLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) throw new RuntimeException(StringCipher.decode(new byte[]{}, 153));
            // The local number picks the binding: 1 builds MenuViewModel, 2 AppContainer, 3
            // AdManager and 4 AdLoader. Each branch first compares the view tag with its layout's
            // expected string and throws IllegalArgumentException on a mismatch.
            switch(localizedLayoutId) {
                case  1: {
                    if (!StringCipher.decode(new byte[]{}, 253).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.describe(new byte[]{}, 230, new StringBuilder(), tag));
                    }
                    return new MenuViewModel(component, view);
                }
                case  2: {
                    if (!StringCipher.decode(new byte[]{}, 173).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.describe(new byte[]{}, 221, new StringBuilder(), tag));
                    }
                    return new app.MenuViewModel.modules.router2.binding.AppContainer(component, view);
                }
                case  3: {
                    if (!StringCipher.decode(new byte[]{}, 68).equals(tag)) {
                        throw new IllegalArgumentException( StringCipher.describe(new byte[]{}, 246, new StringBuilder(), tag));
                    }
                    return new AdManager(component, view);
                }
                case  4: {
                    if (!StringCipher.decode(new byte[]{}, 139).equals(tag)) {
                        throw new IllegalArgumentException(StringCipher.describeTag(new byte[]{}, 213, new StringBuilder(), tag));
                    }
                    return new AdLoader(component, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap lookup, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = WebLayoutIdLookup.nameToId.get(tag);
        // Unboxes the stored resource id. A missing entry becomes 0 instead of causing a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    // This module's bindings take no variables: its BR ids are the data binding library's alone (_all).
    @Override
    public String convertBrIdToString(int localId) {
        // Builds a fresh base adapters mapper on each call and returns its name for the id
        // unchanged.
        return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().convertBrIdToString(localId);
    }
}
