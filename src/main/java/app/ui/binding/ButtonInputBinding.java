/*
 * Abstract data-binding holder that keeps direct final references to a layout's container, submit
 * button and text input, assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonInputBinding extends ViewDataBinding {
    public final Button submitButton;   // 按钮区块
    public final EditText inputField;   // 输入区块
    public final View rootContainer;

    public ButtonInputBinding(Object bindingComponent, View root, int localFieldCount,
                              View rootContainer, Button submitButton, EditText inputField) {
        // The first three arguments go unchanged to ViewDataBinding, and the view arguments are
        // then stored as fields.
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }
}
