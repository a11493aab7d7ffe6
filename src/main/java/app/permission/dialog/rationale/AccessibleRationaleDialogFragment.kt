package app.permission.dialog.rationale

/** The second rationale, shown when the first was not confirmed. */
class AccessibleRationaleDialogFragment : RationaleDialogFragment()
