package app.scenes.preinstall.fingerprint

import android.view.View
import android.view.ViewGroup
import app.events.dispatch.PopupScenesViewModel
import app.news.AdLoadChecker
import app.shortcut.db.MenuItem
import com.tz.gg.zz.utils.FingerHelper

/** The pop-up's report parameters: its config's extras. */
val PopupScenesViewModel.extras: Map<String, String> get() = getExtras()

/** The pop-up's texts: its entry (title, subtitle, button). */
fun AdLoadChecker.popupTexts(): MenuItem = data

/** The entry's button text (its label). */
val MenuItem.buttonText: CharSequence get() = label

/** The finger hint over the button, [delay] dp wide (the page's name for the width). */
fun FingerHelper.attachFingerAnimation(parentView: ViewGroup, clickView: View, delay: Float): View =
    attachFingerAnimation(parentView, clickView, dpWidth = delay)

/** The package file that the pop-up shows (its stateRef). */
val app.popup.install.task.AppInstallPopupScenes.cachedValue get() = stateRef
