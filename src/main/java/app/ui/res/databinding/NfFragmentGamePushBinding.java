package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout nf_fragment_game_push, the game push pop-up page (no view of it is bound by id). */
public class NfFragmentGamePushBinding extends LayoutBinding {
    public NfFragmentGamePushBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
