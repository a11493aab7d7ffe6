package app.feature.base.res

/** The app's resources, as the cleaner home header reads them. */
typealias AppContextHolder = com.cleaner.base.util.ResourceUtils
