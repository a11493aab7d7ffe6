package app.base.framework.core.common.runtime

typealias ScreenHelper = core.base.app.component.provider.holder.AlbumGuideConstants
