package app.main.clean.rules.system

/** The rule item's path, under the name the app grouping (app.scan.group.AppGrouper) uses. */
typealias SystemAppRules = app.base.text.StringFallback
