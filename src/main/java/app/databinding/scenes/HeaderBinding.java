/*
 * Abstract data-binding base for a header with two images and name and description text, tied to a
 * TrackInfo model that subclasses accept through setHeaderBinding.
 */
package app.databinding.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.TrackInfo;

public abstract class HeaderBinding extends ViewDataBinding {

    public final ImageView headerImage;
    public final ImageView headerIcon;
    public final TextView nameText;
    public final TextView descText;
    /**
     * Holds the TrackInfo that getHeaderBinding returns; nothing in this class assigns it, so it
     * reads null until a subclass does.
     */
    public TrackInfo contentBinding;

    public HeaderBinding(Object component, View root, int localFieldCount, ImageView headerImage, ImageView headerIcon, TextView nameText, TextView descText) {
        super(component, root, localFieldCount);
        this.headerImage = headerImage;
        this.headerIcon = headerIcon;
        this.nameText = nameText;
        this.descText = descText;
    }

    public abstract void setHeaderBinding(TrackInfo trackInfo);

    public TrackInfo getHeaderBinding() {
        return contentBinding;
    }
}
