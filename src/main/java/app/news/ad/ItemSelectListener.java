/*
 * Marks a news ad row as visible when it is tapped. The listener keeps the row's view holder and
 * the delegate, reads the holder's current layout position, sets the matching item's visible flag
 * and asks the adapter to rebind just that row.
 */
package app.news.ad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.delegate.AdapterDelegate;
import app.ui.transition.model.Attachment;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class ItemSelectListener implements View.OnClickListener {
    public final NewsAdDelegate.AdViewHolder viewHolder;
    public final NewsAdDelegate delegate;

    public ItemSelectListener(NewsAdDelegate.AdViewHolder adViewHolder, NewsAdDelegate newsAdDelegate) {
        this.viewHolder = adViewHolder;
        this.delegate = newsAdDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        AdapterDelegate adapter = this.delegate;
        Preconditions.checkNotNullParameter(viewHolder, StringCipher.decode(new byte[]{}, 113));
        Preconditions.checkNotNullParameter(adapter, StringCipher.decode(new byte[]{}, 209));
        // The layout position indexes the adapter's item list directly, so the list must match the
        // rows on screen and the item at that index must be an Attachment, or the cast fails.
        int layoutPosition = viewHolder.getLayoutPosition();
        // Flag the clicked item and redraw only that row
        ((Attachment) adapter.getAdapter().getItems().get(layoutPosition)).visible = true;
        adapter.getAdapter().notifyItemChanged(layoutPosition);
    }
}
