/*
 * Base binding that keeps final references to a layout's header, home and jump RecyclerViews, its
 * recommend TextView and its NestedScrollView root, all supplied by a subclass constructor that
 * first hands obj, view and i to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView headerRecycler;
    @NonNull
    public final RecyclerView homeRecycler;
    @NonNull
    public final RecyclerView jumpRecycler;
    @NonNull
    public final TextView recommendText;

    /**
     * The three stored lists are picked by position: recyclerView3 becomes headerRecycler,
     * recyclerView4 becomes homeRecycler and recyclerView5 becomes jumpRecycler. Because all of
     * them share a type, the caller's argument order alone decides which list lands in which
     * field.
     */
    public RecyclerLayoutBinding(Object obj, View view, int i, RecyclerView recyclerView, FrameLayout frameLayout, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, TextView textView, NestedScrollView nestedScrollView) {
        super(obj, view, i);
        this.headerRecycler = recyclerView3;
        this.homeRecycler = recyclerView4;
        this.jumpRecycler = recyclerView5;
        this.recommendText = textView;
        this.contentScrollView = nestedScrollView;
    }

    /**
     * Declared after the constructor but still assigned in it; as a final field it must be set on
     * every constructor path.
     */
    @NonNull
    public final NestedScrollView contentScrollView;
}
