package app.cleanup.ui.adapter

/** The preview's pages, under the names the page click reads them by. */
internal val PreviewThumbDelegate.viewModel: PreviewThumbDelegate get() = this

internal val PreviewThumbDelegate.pages: List<Any> get() = items
