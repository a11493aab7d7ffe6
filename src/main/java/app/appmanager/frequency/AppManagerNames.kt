package app.appmanager.frequency

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.widget.TextView
import app.cache.state.DownloadState
import app.cleanup.appmanager.FragmentListAdapter
import app.cleanup.loading.LoadingDialog
import it.d.xsc.AppManagerActivity

/** The app manager's names for its pages, sorters and helpers, as its listeners call them. */
typealias AppSizeFragment = DocumentItemViews
typealias SortComparatorAlt<T> = KeyComparator<T>
typealias ConsoleListFragment = FogViewHolder

/** Runs an action when the search box's width animation ends. */
class FogViewHolder(private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}

/** dp to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun AppManagerActivity.Companion.getViewModel(activity: AppManagerActivity): DownloadState = activity.viewModel

fun AppManagerActivity.Companion.getAppSizeText(activity: AppManagerActivity): TextView = activity.appSizeText

fun AppManagerActivity.getViewModel(): DownloadState = viewModel

fun AppManagerActivity.updateTab(res: Int, index: Int) = AppManagerActivity.updateTab(this, res, index)

/** The page the pager shows. */
val FragmentListAdapter.currentFragment get() = getCurrentFragment()

val LoadingDialog.loadingView get() = loadingIcon

val LoadingDialog.loadingAnimation get() = rotateAnimation
