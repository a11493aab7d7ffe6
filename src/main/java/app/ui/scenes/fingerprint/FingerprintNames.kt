package app.ui.scenes.fingerprint

import android.view.View
import android.view.ViewGroup
import app.events.dispatch.PopupScenesViewModel
import app.shortcut.db.MenuItem
import app.ui.binding2.CleanFragmentRef
import com.tz.gg.zz.utils.FingerHelper

/** The page's names for the preview card's views. */
val CleanFragmentRef.contentLayout: ViewGroup get() = mRootLayout
val CleanFragmentRef.iconView get() = preIv
val CleanFragmentRef.titleView get() = preTitleTv
val CleanFragmentRef.subtitleView get() = preDescTv
val CleanFragmentRef.actionButton get() = preDeepCleanBtn

/** The pop-up's report parameters: its config's extras. */
val PopupScenesViewModel.extras: Map<String, String> get() = getExtras()

/** Whether the pop-up's entry reports a result (its `result`). */
val MenuItem.hasResult: Boolean get() = result

/** The finger hint over the button, [fingerSize] dp wide. */
fun FingerHelper.attachFingerAnimation(parentView: ViewGroup, clickView: View, fingerSize: Float): View =
    attachFingerAnimation(parentView, clickView, dpWidth = fingerSize)
