package app.guide.scenes

import android.view.View
import android.view.ViewGroup
import app.news.AdLoadChecker
import app.shortcut.db.MenuItem
import com.tz.gg.zz.utils.FingerHelper

// The names in which the guide page reads its pop-up (the view model's router) and its finger hint.

/** The pop-up's entry, as the guide page shows it. */
fun AdLoadChecker.sceneInfo(): MenuItem = data

fun AdLoadChecker.iconRes(): Int = iconResId

/** The pop-up's kind: the entry's number (17 the battery guide, 23 the battery-drain one). */
val MenuItem.sceneType: Int get() = selectedIndex

/** The entry's main text (the place its size or level goes in). */
val MenuItem.content: CharSequence get() = badge

val MenuItem.actionText: CharSequence get() = label

/** The second button's text; none hides the button. */
val MenuItem.secondaryText: CharSequence get() = tooltip

fun FingerHelper.attachFingerAnimation(parentView: ViewGroup, clickView: View, size: Float): View =
    attachFingerAnimation(parentView, clickView, dpWidth = size)

fun FingerHelper.removeFromParent(animation: View?) = removeFromParent(view = animation)
