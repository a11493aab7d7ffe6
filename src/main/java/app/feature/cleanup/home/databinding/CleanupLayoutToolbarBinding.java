package app.feature.cleanup.home.databinding;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/** The cleaner home header's toolbar part of layout cleanup_fragment_home_header: its app bar and toolbar. */
public class CleanupLayoutToolbarBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    public CleanupLayoutToolbarBinding(AppBarLayout appBar, Toolbar toolbar) {
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
