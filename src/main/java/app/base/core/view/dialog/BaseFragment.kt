package app.base.core.view.dialog

// The dialog base under the name the gallery dialogs import (AlbumGuideDialog).
typealias BaseFragment = app.common.widget.base.dialog.BaseFragment
