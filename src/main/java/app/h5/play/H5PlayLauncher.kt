/*
 * Registered with ARouter under the H5 play path, it opens AdWebActivity from any context and
 * reports whether the start succeeded.
 */
package app.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads.webview.AdWebActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class H5PlayLauncher : H5Play {
    /**
     * Nothing is prepared here, so launch does not depend on init being called first.
     */
    override fun init(context: Context) {
    }

    override fun launch(context: Context): Boolean {
        var result = false
        val intent = Intent(context, AdWebActivity::class.java)
        // A context that is not an Activity has no task to start into, so the new-task flag is
        // added.
        if (context !is Activity) {
            intent.addFlags(0x10000000)
        }
        try{
            context.startActivity(intent)
            result = true
        }catch (e:Exception){
            result = false
        }
        return result
    }
}
