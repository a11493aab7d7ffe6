package app.component.di.base.core.holder

typealias AlbumGuideConstants = core.base.app.component.provider.holder.AlbumGuideConstants
