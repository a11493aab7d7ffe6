package app.process.MenuViewModel.ui.app.autosize.tracker

import android.app.Dialog
import android.content.Context

/** The dialog of a BaseFragment, in the fragment's theme. */
class ThemedDialog(context: Context?, theme: Int) : Dialog(context!!, theme)
