package app.dialog.award.result

/** The binding of the view that shows the award value (AwardPresenter's default and active view). */
typealias MenuItemBaseBinding = androidx.databinding.ViewDataBinding
