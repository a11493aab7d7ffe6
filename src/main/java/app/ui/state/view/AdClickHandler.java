/*
 * Click listener that forwards each click to the listener stored on an ad card, read when the
 * click happens rather than at construction.
 */
package app.ui.state.view;

import android.view.View;

import app.ad.feed.model.AdCard;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class AdClickHandler implements View.OnClickListener {
    public final AdCard adItem;

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(adItem, StringCipher.decode(new byte[]{}, 181));
        View.OnClickListener onClickListener = adItem.clickListener;
        // A card with no listener turns the click into a no-op.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    public AdClickHandler(AdCard adCard) {
        this.adItem = adCard;
    }
}
