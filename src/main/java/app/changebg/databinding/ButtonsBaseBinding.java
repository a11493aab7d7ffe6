/*
 * Abstract binding base that keeps final references to two app-compat buttons, a divider view and
 * a message text view, which a concrete subclass finds in the inflated layout and passes in. The
 * localFieldCount argument goes straight to ViewDataBinding, which uses it to size its tracking of
 * observed fields.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ButtonsBaseBinding extends ViewDataBinding  {

    public ButtonsBaseBinding(Object obj, View view, int localFieldCount,
                                 androidx.appcompat.widget.AppCompatButton primaryButton,
                                 androidx.appcompat.widget.AppCompatButton secondaryButton,
                                 View divider,
                                 TextView messageText,
                                 TextView secondText) {
        super(obj, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.messageText = messageText;
    }


    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final View divider;

    public final TextView messageText;

    
    public static final int layoutId = 0;
}
