// Stands in for the vimedia ad SDK's core (not served): its image loader, handing Glide's bitmap of an address to
// the callback.
package ad.core.common.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {
    public interface Callback {
        void onLoaded(String url, Bitmap bitmap);

        void onFailed(String url, String msg);
    }

    public void load(Context context, final String url, final Callback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onLoaded(url, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailed(url, "load failed");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
