/*
 * Holds direct, final references to the views of a card-style list item so callers can reach them
 * without findViewById lookups. A subclass supplies the views through the constructor, which hands
 * its first three arguments to ViewDataBinding and then copies view arguments into the public
 * fields. Which field each view lands in is decided purely by argument position, so callers must
 * pass views in the exact parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.module.lifecycle.binding.ItemBinding;

import com.vellafen.baselib.view.selector.SelectorImageView;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final SelectorImageView playButton;
    @NonNull
    public final SelectorImageView closeButton;
    @NonNull
    public final ItemBinding adBinding;

    /**
     * Arguments are matched by position: titleText comes from futures, subtitleText from developer
     * and closeButton from videoTv. Several TextView and ConstraintLayout parameters share a type,
     * so swapping two of them at a call site still compiles but binds the wrong view to a field.
     */
    public CardItemBinding(Object obj, View view, int i,
                              ConstraintLayout caids,
                              TextView appKey,
                              ImageView appChannel,
                              TextView futures,
                              View studios,
                              TextView developer,
                              ConstraintLayout topLayout,
                              ConstraintLayout bottomLayout,
                              ImageView coverImage,
                              ImageView playLayout,
                              FrameLayout mMryRecycler,
                              TextView priceText,
                              ConstraintLayout contentLayout,
                              TextView timeText,
                              TextView nameText,
                              ItemBinding adBinding,
                              SelectorImageView playButton,
                              SelectorImageView videoTv) {
        // Passes the binding component, root view and the int straight to ViewDataBinding before
        // any field is set.
        super(obj, view, i);
        this.titleText = futures;
        this.subtitleText = developer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.nameText = nameText;
        // adBinding holds another binding object rather than a View, so the views it owns are
        // reached through it and not through this class.
        this.adBinding = adBinding;
        this.playButton = playButton;
        this.closeButton = videoTv;
    }
}
