package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout nf_fragment_game_push. */
public class GamePushBinding extends app.ui.res.databinding.NfFragmentGamePushBinding {
    public GamePushBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
