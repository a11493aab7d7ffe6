package app.base.lib.core.common.util

typealias AlbumGuideConstants = core.base.app.component.provider.holder.AlbumGuideConstants
