// Stands in for the DP content SDK's page base (the SDK is not served): a page that is not a Fragment itself but
// runs inside one, an AndroidX one that it makes (getFragment(), kept as supportFragment) or a platform one that a
// host sets (appFragment; this stand-in makes none). The AndroidX fragment hands the page its life: onCreate, the
// view of getLayoutId() (a layout id or a View) as rootView, onViewCreated, then reload(); onDestroyView. The
// page's context, resources, activity and child fragment managers are its fragment's.
package app.core.feature.content.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class NewsCommentBase {
    public View rootView;
    public Fragment supportFragment;
    public android.app.Fragment appFragment;
    public boolean drawPage;
    private Bundle arguments;

    public abstract Object getLayoutId();

    public abstract void onViewCreated(View view);

    public abstract void reload();

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public boolean isDrawPage() {
        return drawPage;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Context getContext() {
        return supportFragment != null ? supportFragment.getContext()
                : appFragment != null ? appFragment.getContext() : null;
    }

    public Activity getActivity() {
        return supportFragment != null ? supportFragment.getActivity()
                : appFragment != null ? appFragment.getActivity() : null;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** The AndroidX fragment's child manager, or null when the page runs in a platform fragment. */
    public FragmentManager getSupportChildFragmentManager() {
        return supportFragment != null && supportFragment.getHost() != null ? supportFragment.getChildFragmentManager() : null;
    }

    /** The platform fragment's child manager, or null when the page runs in an AndroidX fragment. */
    public android.app.FragmentManager getChildFragmentManager() {
        return appFragment != null && appFragment.getHost() != null ? appFragment.getChildFragmentManager() : null;
    }

    /** The AndroidX fragment that runs this page. */
    public Fragment getFragment() {
        if (supportFragment == null) {
            supportFragment = new SupportFragment(this);
        }
        return supportFragment;
    }

    View createView(LayoutInflater inflater, ViewGroup container) {
        Object layout = getLayoutId();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        return rootView;
    }

    void viewCreated(View view) {
        onViewCreated(view);
        reload();
    }

    public static class SupportFragment extends Fragment {
        private final NewsCommentBase page;

        SupportFragment(NewsCommentBase page) {
            this.page = page;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            page.viewCreated(view);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }
    }
}
