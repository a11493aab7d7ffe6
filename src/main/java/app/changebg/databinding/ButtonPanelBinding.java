package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/** The share tip's binding base (go on editing, share the picture, the ad slot, the tip). */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final AppCompatButton goOnEditButton;
    public final AppCompatButton sharePictureButton;
    public final FrameLayout adLayout;
    public final TextView shareTipText;

    protected ButtonPanelBinding(Object component, View root, int localFieldCount, AppCompatButton goOnEditButton,
                                 AppCompatButton sharePictureButton, FrameLayout adLayout, TextView shareTipText) {
        super(component, root, localFieldCount);
        this.goOnEditButton = goOnEditButton;
        this.sharePictureButton = sharePictureButton;
        this.adLayout = adLayout;
        this.shareTipText = shareTipText;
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
