package app.gallery.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout cleanupx_dialog_album (app.ui.dialog.AlbumDialogFragment): the album list and its cancel button. */
public class DialogAlbumBinding extends LayoutBinding {
    public final RecyclerView albumList;
    public final TextView cancel;

    public DialogAlbumBinding(DataBindingComponent component, View root) {
        super(root);
        albumList = view(R.id.album_list);
        cancel = view(R.id.album_cancel);
    }
}
