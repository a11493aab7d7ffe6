package base.core.event.callback

// A page's fragment as it is handed on (an Observable of the fragment), as lib.event.core.callback names it.
typealias ClickCallback<T> = lib.event.core.callback.ClickCallback<T>
