/*
 * Abstract binding base that keeps one RecyclerView reference. Its static inflate helper inflates
 * the change_bg_fragment_tab layout and wraps the result in a PhotoListBinding built with the
 * default binding component.
 */
package app.changebg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class PhotoListBaseBinding extends ViewDataBinding  {

    public PhotoListBaseBinding(Object obj, View view, int localFieldCount,
                                   RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }


    public final RecyclerView recyclerView;

    
    public static final int layoutId = 0;

    /**
     * Builds a new binding on each call. The parent and attach flag go straight to LayoutInflater.
     */
    public static PhotoListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return new PhotoListBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.change_bg_fragment_tab, parent, attachToParent));
    }
}
