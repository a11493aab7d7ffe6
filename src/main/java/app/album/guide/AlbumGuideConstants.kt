package app.album.guide

typealias AlbumGuideConstants = core.base.app.component.provider.holder.AlbumGuideConstants
