package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cs__layout_ad_cards, the card screen's ad cards (no view of it is bound by id). */
public class AdCardsBinding extends LayoutBinding {
    public AdCardsBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
