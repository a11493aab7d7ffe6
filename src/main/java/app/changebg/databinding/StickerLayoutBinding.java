package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * The sticker edit page's binding base (MenuViewModel): the top inset, back button and title, the background and
 * sticker pictures, the sticker row, and the three containers that hold the edit parts 1 to 3.
 */
public abstract class StickerLayoutBinding extends ViewDataBinding {
    public final AutoInsetView autoInsetView;
    public final AppCompatImageButton btnBack;
    public final PartOneBinding footerBinding;
    public final InputPictureBaseBinding bodyBinding;
    public final ButtonPanelBinding headerBinding;
    public final AppCompatImageView imageBg;
    public final StickerView imageSticker;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final LinearLayout bottomContainer;
    public final LinearLayout llStick;
    public final TextView title;

    protected StickerLayoutBinding(Object component, View root, int localFieldCount, AutoInsetView autoInsetView,
                                   AppCompatImageButton btnBack, PartOneBinding footerBinding,
                                   InputPictureBaseBinding bodyBinding, ButtonPanelBinding headerBinding,
                                   AppCompatImageView imageBg, StickerView imageSticker, LinearLayout leftContainer,
                                   LinearLayout rightContainer, LinearLayout bottomContainer, LinearLayout llStick,
                                   TextView title) {
        super(component, root, localFieldCount);
        this.autoInsetView = autoInsetView;
        this.btnBack = btnBack;
        this.footerBinding = footerBinding;
        this.bodyBinding = bodyBinding;
        this.headerBinding = headerBinding;
        this.imageBg = imageBg;
        this.imageSticker = imageSticker;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.llStick = llStick;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
