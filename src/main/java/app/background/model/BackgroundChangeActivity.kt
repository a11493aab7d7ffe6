/*
 * Configures the window to draw edge to edge, records a stored counter and flag, and shows a
 * routed fragment as the whole screen. readIntentExtras fills pageIndex, pageType and items from
 * the launch intent, and setupContent passes those fields to the fragment as arguments. The extras
 * therefore have to be read before the content is set up. Otherwise the fragment gets the
 * defaults: 0, 0 and an empty list.
 */
package app.background.model

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText
import app.camera.store.AppCache
import app.core.ui.base.activity.search.SearchHost
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.tracking.event.click.ClickCallback
import com.alibaba.android.arouter.facade.annotation.Route
import app.crypto.StringCipher as StringDecoder
import support.fragments.core.FragmentTransaction

@Route(path = "/change/background/model/main")
class BackgroundChangeActivity() : SearchHost(){
    @JvmField
    var pageType = 0

    @JvmField
    var pageIndex = 0
    @JvmField
    var items: List<Any> = ArrayList()

    override fun setupContent() {
        val window = window
        BuilderText.setFlags(byteArrayOf(),88,BuilderText.createView(byteArrayOf(),248,window,0),
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Display cutout mode exists only from API 28, so it is set only there. Short-edges mode
        // lets the content extend into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        // This assignment replaces every flag held on the decor view with these two, so the status
        // bar icons are drawn dark.
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        ClickCallback.track(ByteStringDecoder.decode(byteArrayOf(),239))

        // The safe cast yields null if navigation returns anything other than a Fragment, and then
        // no content is shown.
        val backgroundFragment =RouteNavigator.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(),77))
            .withInt(ByteStringDecoder.decode(byteArrayOf(),55),
                pageIndex)
            .withInt(StringDecoder.decode(byteArrayOf(),191), pageType)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(),84), items as ArrayList<Parcelable>)
            .navigation() as? Fragment
        if (backgroundFragment != null) {
            val transaction = FragmentTransaction(supportFragmentManager)
            transaction.transition = 4099
            // Replacing into android.R.id.content makes the fragment the activity's entire
            // content, tagged with its simple class name.
            transaction.replace(
                android.R.id.content,
                backgroundFragment,
                backgroundFragment.javaClass.simpleName
            )
            transaction.commit()
        }
    }

    override fun readIntentExtras(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // The !! throws if the intent carries no extras, and getInt gives 0 for a missing key.
        pageIndex = bundle?.getInt(ByteStringDecoder.decode(byteArrayOf(),23))!!
        pageType = bundle.getInt(StringDecoder.decode(byteArrayOf(),152))

        // The !! throws if the list extra is absent.
        items = bundle.getParcelableArrayList<Parcelable>(ByteStringDecoder.decode(byteArrayOf(),227))!!

        // Increment the stored counter and set the stored flag
        val num = AppCache.getInstance().store.decodeInt(ByteStringDecoder.decode(byteArrayOf(),98), 0) + 1

        AppCache.getInstance().store.encode(StringDecoder.decode(byteArrayOf(),56), num)
        AppCache.getInstance().store.encode(ByteStringDecoder.decode(byteArrayOf(),107), true)

    }

}
