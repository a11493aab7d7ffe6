/*
 * Shows one picture, whose path is passed in the intent, in a zoomable photo view, with the
 * current face type's label shown above it. onCreate binds the layout, loads the image with a
 * default drawable transition and logs the path. initData applies the same window setup as the
 * container activity, plus one more call on the decor view. onResume records tracking events.
 */
package app.photo

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.base.image.ImageRequests
import app.base.image.TransitionFactories
import app.base.ui.BaseActivity
import app.camera.face.compress.FaceTypeSettings
import app.camera.face.compress.store.StoreHolder
import app.camera.face.photo.R
import app.camera.face.photo.databinding.ActivityState
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ViewHelper
import app.image.ImageLoader
import app.image.request.transition.drawable.DrawableTransitions
import app.track.ClickCallback
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil as ComponentHolder
import app.crypto.StringCipher

@Route(path = "/photo/picture")
class PhotoActivity : BaseActivity() {
    companion object {
        @JvmField
        val NO_TYPE = 0

        // The page's flag that the next button reads: no type.
        @JvmField
        val flag = NO_TYPE
    }
    /**
     * Starts as an empty string, then onCreate replaces it with the intent extra, which is null
     * when the extra is missing.
     */
    @JvmField
    var imagePath: String? = ""

    override fun initData() {
        // Window flags are applied through the reflective view helper
        val view = ViewHelper.invokeOnWindow(byteArrayOf(), 248, window, 0)
        ViewHelper.invokeOnView(byteArrayOf(), 88, view, 1280)
        // Guarded because layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        ViewHelper.invokeOnView(byteArrayOf(), 148, window.decorView, 9216)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataBindingUtil inflates the layout, sets it as the content view and returns its
        // generated binding.
        val state = ComponentHolder.setContentView(this, R.layout.photo_activity_result_picture) as ActivityState
        // The layout reaches this activity through the callback's activity field.
        state.setVm(ViewCallback())

        val faceType = FaceTypeSettings.getType()
        state.tvMode.text = faceType.value

        // A minimum scale of 0.5 lets the user zoom out to half the fitted size.
        state.photoView.minimumScale = 0.5f
        imagePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 169))
        // If the extra is absent, string concatenation logs the text "null" here.
        StoreHolder.getStore().log(StringCipher.decrypt(byteArrayOf(), 86) + imagePath)
        (ImageLoader.with(state.photoView) as ImageRequests).load(imagePath).defaultOptions()
            .transition(DrawableTransitions.withFactory(TransitionFactories.DEFAULT))
            .into(state.photoView)
    }

    /**
     * Runs on every resume, so both events are recorded again each time the page returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        ClickCallback.trackClickEvent(StringDecoder.decode(byteArrayOf(), 231))
        FaceTypeSettings.recordEvent(StringCipher.decrypt(byteArrayOf(), 197))
    }

    /**
     * As an inner class, it keeps a reference to the activity for as long as the binding holds it.
     */
    inner class ViewCallback {
        @JvmField
        val activity: PhotoActivity = this@PhotoActivity
    }

}
