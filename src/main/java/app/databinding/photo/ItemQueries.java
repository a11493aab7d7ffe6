package app.databinding.photo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import je.c.qui.PhotoPreview;

/** Binding of the photo preview: its title, photo, back and save buttons; the buttons' clicks go to the page's event handler. */
public abstract class ItemQueries extends ViewDataBinding {
    public final View bg2;
    public final AppCompatImageButton backButton;
    public final ImageButton saveButton;
    public final PhotoView imageShow;
    public final TextView title;
    protected PhotoPreview.PhotoEventHandler eventHandler;

    protected ItemQueries(DataBindingComponent bindingComponent, View root, int localFieldCount, View bg2,
                          AppCompatImageButton backButton, ImageButton saveButton, PhotoView imageShow, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.bg2 = bg2;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.imageShow = imageShow;
        this.title = title;
    }

    public abstract void setEventHandler(PhotoPreview.PhotoEventHandler eventHandler);

    public PhotoPreview.PhotoEventHandler getEventHandler() {
        return eventHandler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof PhotoPreview.PhotoEventHandler) {
            setEventHandler((PhotoPreview.PhotoEventHandler) variable);
            return true;
        }
        return false;
    }

    /** Click 1 is the back button, click 2 the save button. */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PhotoPreview.PhotoEventHandler handler = eventHandler;
        if (handler == null) {
            return;
        }
        if (sourceId == 1) {
            handler.onBack();
        } else if (sourceId == 2) {
            handler.onSave();
        }
    }
}
