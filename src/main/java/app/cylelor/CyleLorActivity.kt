/*
 * Hosts one of three cleaning screens in a container, chosen by an integer type extra on the
 * launch intent. initListeners adjusts the window layout and copies the page index and a MediaItem
 * fetched from SubscriptManager into the shared SelectionViewModel. It then sets the toolbar title
 * and the navigation text visibility for that type and swaps in the matching fragment.
 * currentFragment links setup to onActivityResult, which forwards results to the hosted fragment,
 * and onDestroy clears the global selection.
 */
package app.cylelor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cleaner.cleanup.R
import com.cleaner.cleanup.databinding.CleanupActivityCyleLorBinding
import com.cleaner.common.base.mvvm.BaseMvvmActivity
import com.cleaner.common.base.mvvm.BaseViewModel
import com.cleaner.data.model.MediaItem
import com.cleaner.media.fragment.DocumentCleanFragment
import app.clean.listeners.ImageCleanFragment
import app.selection.SelectionManager
import app.main.home.viewmodel.SelectionViewModel
import com.core.data.cache.store.subscript.SubscriptManager
import com.guard.invoke.reflect.ReflectCaller
import app.crypto.StringCipher as StringDecoder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import oOOo0.oO000o0o.O0o0o

/**
 * Registered with ARouter under this path so other modules can open the screen by route instead of
 * by class.
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseMvvmActivity<CleanupActivityCyleLorBinding, SelectionViewModel>() {

    /**
     * A single listener object shared by every instance; it builds a route from a decoded string
     * and navigates there without passing any extras.
     */
    object NavigateClickListener: View.OnClickListener {
        override fun onClick(v: View) {
            ARouter.getInstance()
                .build(O0o0o.oOoo0oOO(byteArrayOf(), 13))
                .navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun initContent(savedInstanceState: Bundle?) {

    }

    /**
     * Defaults to IMG and keeps that value when the type extra matches no branch below.
     */
    private var childFragment: ChildFragment = ChildFragment.IMG

    /**
     * Holds the hosted fragment so onActivityResult can reach it; it stays null when the type
     * extra is not 2, 3 or 4.
     */
    private var currentFragment: Fragment? = null

    /**
     * The factory-backed provider returns the same SelectionViewModel for this activity across
     * configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, SelectionViewModel.Factory())[SelectionViewModel::class.java]
    }


    override fun initListeners() {
        // Window and view calls are resolved at runtime from encoded method names
        val view: View = ReflectCaller.callForResult(byteArrayOf(), 248, window, 0)
        // Acts on the view returned by the lookup above, so it must run after it.
        ReflectCaller.callVoid(byteArrayOf(), 88, view, 1280)
        // Cutout mode exists only from API 28, and reassigning the attributes is what applies the
        // change to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp

        }
        var intent = intent
        if (intent != null) {
            mViewModel.pageIndex = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 54), 0)
            val fragmentType = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 171), 0)
            // The item comes from SubscriptManager rather than the intent, and the as? cast yields
            // null when nothing is stored or the object is not a MediaItem.
            mViewModel.currentItem = SubscriptManager.getInstance().getSubscript(StringDecoder.decode(byteArrayOf(), 166)) as? MediaItem
            // Example: an extra of 3 selects VIDEO, shows the navigation text and creates
            // VideoCleanFragment, while the default 0 matches nothing and leaves the container
            // empty.
            when (fragmentType) {
                2 /*ChildFragment.IMG*/ -> {
                    childFragment = ChildFragment.IMG
                    mBinding.layoutActionBar.toolbar.title = O0o0o.oOoo0oOO(byteArrayOf(), 70)
                    mBinding.navigationTv.visibility = View.VISIBLE

                    currentFragment = ImageCleanFragment()

                }
                3 /*ChildFragment.VIDEO*/ -> {
                    childFragment = ChildFragment.VIDEO
                    mBinding.layoutActionBar.toolbar.title = O0o0o.oOoo0oOO(byteArrayOf(), 195)
                    mBinding.navigationTv.visibility = View.VISIBLE

                    currentFragment = VideoCleanFragment()
                }
                4 /*ChildFragment.DOCUMENT*/ -> {
                    childFragment = ChildFragment.DOCUMENT
                    mBinding.layoutActionBar.toolbar.title = StringDecoder.decode(byteArrayOf(), 145)
                    // Hiding the text means NavigateClickListener cannot fire on the document
                    // screen.
                    mBinding.navigationTv.visibility = View.GONE

                    currentFragment = DocumentCleanFragment()
                }
            }

            // replace removes any fragment already in the container, so only one is hosted at a
            // time.
            if (null != currentFragment) {
                val fragmentManager = supportFragmentManager
                // 这里的 R.id.container 是你的 Fragment 容器的资源 ID
                fragmentManager.beginTransaction()
                    .replace(R.id.container, currentFragment!!)
                    .commit()

            }

        }

        mBinding.navigationTv.setOnClickListener( NavigateClickListener)

        mBinding.layoutActionBar.toolbar.setNavigationOnClickListener { finish() }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only image and video fragments receive results, and the ?. calls skip them when their
        // presenter or helper is null.
        if (currentFragment is ImageCleanFragment) {
            val imageFragment = currentFragment as ImageCleanFragment
            imageFragment.presenter?.onActivityResult(requestCode, resultCode)
        } else if (currentFragment is VideoCleanFragment) {
            val videoFragment = currentFragment as VideoCleanFragment
            videoFragment.cleanHelper?.onActivityResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // SelectionManager is a process-wide singleton, so without this call picks made here would
        // persist into later screens.
        SelectionManager.getInstance().clearSelection()

    }



}
