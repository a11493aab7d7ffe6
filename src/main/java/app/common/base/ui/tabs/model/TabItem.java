package app.common.base.ui.tabs.model;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;

/**
 * One tab of the main screen: its type, title and icon, and its page. TabsManager fills {@link #fragment}
 * from {@link #createFragment()} (the route's fragment, as an Observable) or from {@link #fragmentProvider}.
 */
public abstract class TabItem {

    /** The page once made: a Fragment, or the Observable that gives it. */
    public Object fragment;

    /** Makes the page where {@link #createFragment()} gives none. */
    public Function0<Fragment> fragmentProvider;

    public abstract int getType();

    public abstract String getTitle();

    public Fragment getFragment() {
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    public int getIconRes() {
        return 0;
    }

    public boolean isEnabled() {
        return true;
    }

    public void onTabClick() {
    }

    public boolean checkLoginAndNavigate() {
        return false;
    }

    public Observable<Fragment> createFragment() {
        return null;
    }

    /** The page itself: the stored fragment, or the first one its Observable gives. */
    @SuppressWarnings("unchecked")
    public Fragment page() {
        Object page = fragment;
        if (page instanceof Observable) {
            page = ((Observable<Fragment>) page).blockingFirst();
            fragment = page;
        }
        return (Fragment) page;
    }
}
