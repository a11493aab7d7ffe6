/*
 * Provides a themed loading dialog with a spinning icon. The constructor inflates the layout,
 * looks up the icon and builds an endless rotation, while cancel and dismiss both halt that
 * rotation.
 */
package app.cleanup.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import cn.umvandroiduq.ptctsalloy.R.style as StyleIds
import cn.umvandroiduq.ptctsalloy.R.id as ViewIds

class LoadingDialog(context: Context) : Dialog(context, StyleIds.LoadingDialogTheme) {

    val rotateAnimation: RotateAnimation
    val loadingIcon: ImageView

    init {
        setContentView(LayoutIds.cleanup_app_manager_dialog_loading)
        // Has to follow setContentView, because before that the lookup finds no view and the
        // non-null field cannot be filled.
        loadingIcon = findViewById(ViewIds.iv_loading)
        // Pivots at 0.5 of the icon's own size, so it turns about its centre from 0 to 360
        // degrees.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        rotateAnimation.apply {
            // This gives one turn every 1000 ms at even speed, restarting forever, so only cancel
            // stops it.
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
    }

    override fun cancel() {
        super.cancel()
        rotateAnimation.cancel()
        // Clearing it as well detaches the rotation from the icon.
        loadingIcon.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingIcon.clearAnimation()
    }
}
