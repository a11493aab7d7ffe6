package app.ui.unlock.redpack.fragment

/** The red pack page's first ad's result listener under the name the page makes it by. */
typealias AdEntry<T> = UnlockStateListener<T>
