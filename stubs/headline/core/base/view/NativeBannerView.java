// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its Pangle adapter names:
// the SDK's native banner: the ad's title, text and button, and a close mark that reports the user's dislike.
package headline.core.base.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeBannerView extends LinearLayout {
    public final TextView titleView;
    public final TextView descView;
    public final TextView buttonView;
    public final TextView closeView;
    private ClickCloseListener clickCloseListener;

    public interface ClickCloseListener {
        void onDislikeClick();
    }

    public NativeBannerView(Context context) {
        super(context);
        titleView = new TextView(context);
        descView = new TextView(context);
        buttonView = new TextView(context);
        closeView = new TextView(context);
        closeView.setText("X");
        addView(titleView);
        addView(descView);
        addView(buttonView);
        addView(closeView);
        closeView.setOnClickListener(v -> {
            if (clickCloseListener != null) {
                clickCloseListener.onDislikeClick();
            }
        });
    }

    public void bind(NativeAdData data, boolean showImage, boolean showVideo) {
        titleView.setText(data.mTitle);
        descView.setText(data.mDesc);
        buttonView.setText(data.mButtonText);
    }

    public void setClickCloseListener(ClickCloseListener listener) {
        clickCloseListener = listener;
    }
}
