package oOOo0.ooOo0oo0.O0o0o;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * viewpager's PagerAdapter under its shrunk names: oOO00oo is getCount, oOO00Ooo isViewFromObject,
 * oOOo0 instantiateItem, o0OOOO00 destroyItem, oooooo0 setPrimaryItem, o0ooO0Oo startUpdate and
 * oO0oOo0O finishUpdate (each on a ViewGroup; oo00OOOO, O0o0o, o00o0Ooo, oOOoOo00 and o00OoO0 are
 * the same on a View), ooO0oO0o getItemPosition, oOOoOO0O notifyDataSetChanged.
 */
public abstract class O0o0o extends PagerAdapter {

    public abstract int oOO00oo();

    public abstract boolean oOO00Ooo(View view, Object object);

    public void oOOoOo00(View container) {
    }

    public Object oo00OOOO(View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void O0o0o(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void o00o0Ooo(View container, int position, Object object) {
    }

    public void o00OoO0(View container) {
    }

    public void o0ooO0Oo(ViewGroup container) {
        oOOoOo00(container);
    }

    public Object oOOo0(ViewGroup container, int position) {
        return oo00OOOO(container, position);
    }

    public void o0OOOO00(ViewGroup container, int position, Object object) {
        O0o0o(container, position, object);
    }

    public void oooooo0(ViewGroup container, int position, Object object) {
        o00o0Ooo(container, position, object);
    }

    public void oO0oOo0O(ViewGroup container) {
        o00OoO0(container);
    }

    public int ooO0oO0o(Object object) {
        return POSITION_UNCHANGED;
    }

    public void oOOoOO0O() {
        super.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return oOO00oo();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return oOO00Ooo(view, object);
    }

    @Override
    public final void startUpdate(View container) {
        oOOoOo00(container);
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        return oo00OOOO(container, position);
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        O0o0o(container, position, object);
    }

    @Override
    public final void setPrimaryItem(View container, int position, Object object) {
        o00o0Ooo(container, position, object);
    }

    @Override
    public final void finishUpdate(View container) {
        o00OoO0(container);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        o0ooO0Oo(container);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return oOOo0(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        o0OOOO00(container, position, object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        oooooo0(container, position, object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        oO0oOo0O(container);
    }

    @Override
    public final int getItemPosition(Object object) {
        return ooO0oO0o(object);
    }

    @Override
    public final void notifyDataSetChanged() {
        oOOoOO0O();
    }
}
