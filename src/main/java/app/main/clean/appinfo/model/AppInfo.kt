package app.main.clean.appinfo.model

/** The app grouping's entry (app.scan.group.AppGrouper): the scans' rule item, `packageName` its name, `label` its title. */
typealias AppInfo = app.search.model.ItemDetail
