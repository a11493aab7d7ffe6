/*
 * Abstract data-binding holder for a panel layout with a running border, an icon, title and
 * subtitle texts, a back button, a badge, a counter text, an action button and a ConstraintLayout
 * container. It does no binding work itself. A subclass passes in views it has already located,
 * and the constructor stores each one in a public final field so callers can reach the views
 * without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ControlPanelBinding extends ViewDataBinding {

    public final RunningBorderView borderView;  // 流动边框
    public final ImageView iconView;
    public final FontScaleTextView titleView;
    public final FontScaleTextView subtitleView;
    public final ImageButton backButton;
    public final ImageView badgeView;
    public final FontScaleTextView counterView;
    public final FontScaleButton actionButton;
    public final ConstraintLayout rootLayout;   // 控件容器

    /**
     * Arguments are positional and do not follow the field order, so a subclass must pass them in
     * exactly this sequence; for example, the last argument, background, becomes rootLayout, and
     * the fourth, title, becomes titleView.
     */
    public ControlPanelBinding( Object bindingComponent,
                                View root,
                                int localFieldCount,
                                FontScaleTextView title,
                                FontScaleButton actionButton,
                                ImageButton backButton,
                                RunningBorderView borderView,
                                ImageView iconView,
                                FontScaleTextView subtitle,
                                ImageView badgeView,
                                FontScaleTextView counterView,
                                ConstraintLayout background) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = background;
        this.borderView = borderView;
        this.backButton = backButton;
        this.iconView = iconView;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.badgeView = badgeView;
        this.counterView = counterView;
    }
}
