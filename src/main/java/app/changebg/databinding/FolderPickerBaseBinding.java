/*
 * Abstract binding base for a picker screen that holds final references to a back button, a frame
 * layout, an image view, a linear layout, a RecyclerView, a top relative layout and a title text
 * view. A concrete subclass finds these views and passes them to the constructor. The base accepts
 * no layout variables.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class FolderPickerBaseBinding extends ViewDataBinding  {

    public FolderPickerBaseBinding(Object obj, View view, int localFieldCount,
                                      androidx.appcompat.widget.AppCompatImageButton backButton,
                                      android.widget.FrameLayout adLayout,
                                      android.widget.ImageView downImage,
                                      LinearLayout folderLayout,
                                      RecyclerView photoList,
                                      RelativeLayout topBarLayout,
                                      TextView titleText) {
        super(obj, view, localFieldCount);
        this.backButton = backButton;
        this.adLayout = adLayout;
        this.downImage = downImage;
        this.folderLayout = folderLayout;
        this.photoList = photoList;
        this.topBarLayout = topBarLayout;
        this.titleText = titleText;
    }


    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    public final android.widget.FrameLayout adLayout;

    public final android.widget.ImageView downImage;

    public final LinearLayout folderLayout;

    public final RecyclerView photoList;

    public final RelativeLayout topBarLayout;

    public final TextView titleText;

    
    public static final int layoutId = 0;

    /**
     * Returns false for every variableId, so setting any data binding variable on this binding has
     * no effect and callers are told it was not used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
