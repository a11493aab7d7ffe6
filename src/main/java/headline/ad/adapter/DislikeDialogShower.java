/*
 * Connects a native banner's close control to the SDK dislike dialog, so a tap on close opens that
 * dialog instead of removing the view.
 */
package headline.ad.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import headline.core.base.view.NativeBannerView;

public class DislikeDialogShower implements NativeBannerView.ClickCloseListener{
    public final TTAdDislike dislikeDialog;

    public DislikeDialogShower(TTAdDislike dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    @Override
    public void onDislikeClick() {
        dislikeDialog.showDislikeDialog();
    }
}
