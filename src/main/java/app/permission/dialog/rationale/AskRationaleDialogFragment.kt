package app.permission.dialog.rationale

/** The first rationale that PermissionRequester.askRationale shows. */
class AskRationaleDialogFragment : RationaleDialogFragment()
