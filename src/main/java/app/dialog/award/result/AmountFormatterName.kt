package app.dialog.award.result

// The amount formatter under the name the float animator imports.
typealias AdManager = core.common.module.lib.util.format.AmountFormatter
