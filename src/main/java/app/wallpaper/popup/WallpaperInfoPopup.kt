/*
 * Builds the wallpaper info popup from its layout and wires DismissTouchListener so that outside
 * touches close it.
 */
package app.wallpaper.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import cn.umvandroiduq.ptctsalloy.R.layout as WallpaperLayouts

internal class WallpaperInfoPopup(context: Context) : PopupWindow(context) {
    var context: Context =context
    init {
        val rootView =
            LayoutInflater.from(context).inflate(WallpaperLayouts.wallpaper_popup_window_img_info, null)
        contentView = rootView
        setBackgroundDrawable(ColorDrawable())
        // Outside touches must be enabled for the interceptor below to receive ACTION_OUTSIDE.
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissTouchListener(this))
    }

}
