package app.scene.core.feature.ui.page.dialog

import androidx.fragment.app.Fragment

/** A scene page with an exit dialog: ExitDialogClickListener records the exit and closes its activity. */
open class ExitFragment : Fragment()
