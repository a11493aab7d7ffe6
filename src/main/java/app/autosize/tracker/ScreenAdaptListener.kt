/*
 * Before each activity is adapted, refreshes the screen size in the AutoSize configuration and
 * picks a 360 by 640 dp design size whose long side follows the orientation.
 */
package app.autosize.tracker

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class ScreenAdaptListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // Index 0 of the returned size is stored as the width and index 1 as the height.
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape swaps the design to
        // 640 dp wide by 360 dp high.
        if (activity.getResources().getConfiguration().orientation == 2) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    /**
     * Does nothing after adaptation.
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {

    }
}
