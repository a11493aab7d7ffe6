package app.popup.ui.fragment.install

/** The install pop-up's page: the pre-install page. */
typealias FragmentHolder = app.scenes.preinstall.fingerprint.PreInstallScenesFragment
