package app.flow.path.handler

/** The page factories that FlowRouter.route picks from, grouped by the kind of page they make. */
object ItemFragmentKind {
    internal typealias FlowFragmentFactory = app.flow.ad.fragment.FlowFragmentFactory
    typealias UnlockFragmentProvider = app.flow.ad.fragment.UnlockFragmentProvider
}

object ListFragmentKind {
    /** A page from the dynamic config's list of items. */
    typealias PopupFragmentFactory = app.flow.fragment.ad.AdFragmentProvider
}

object DetailFragmentKind {
    typealias UnlockFragmentFactory = app.ui.unlock.redpack.fragment.UnlockFragmentFactory
}

object WebFragmentKind {
    typealias FlowFragmentProvider = app.flow.fragment.provider.FlowFragmentProvider
}

object SettingsFragmentKind {
    typealias FlowFragmentFactory = app.flow.launch.fragment.FlowFragmentFactory
    typealias SettingsFragmentFactory = app.flow.fragment.ad.AdFragmentProvider
}

object LinkFragmentKind {
    typealias BrowserFragmentFactory = app.flow.fragment.ad.BrowserFragmentFactory
}
