package app.changebg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The picture buttons' binding base (cancel, save the picture, take another picture). */
public abstract class InputPictureBaseBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final Button inputPictureButton;
    public final Button savePictureButton;

    protected InputPictureBaseBinding(Object component, View root, int localFieldCount,
                                      TextView cancelButton, Button inputPictureButton, Button savePictureButton) {
        super(component, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.inputPictureButton = inputPictureButton;
        this.savePictureButton = savePictureButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Runs the pending bindings now (the call form of the layouts that include this one). */
    public void o000O0Oo() {
        executeBindingsOn(this);
    }
}
