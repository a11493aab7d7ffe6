package app.support.ui.base.widget.dialog

typealias AlbumGuideConstants = core.base.app.component.provider.holder.AlbumGuideConstants
