package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cs__layout_card_screen, the card screen page (no view of it is bound by id). */
public class CardScreenBinding extends LayoutBinding {
    public CardScreenBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
