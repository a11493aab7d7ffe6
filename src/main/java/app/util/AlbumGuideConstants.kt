package app.util

typealias AlbumGuideConstants = core.base.app.component.provider.holder.AlbumGuideConstants
