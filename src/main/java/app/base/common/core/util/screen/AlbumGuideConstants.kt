package app.base.common.core.util.screen

/** The screen's size under the wallpaper list's name. */
typealias AlbumGuideConstants = core.base.app.component.provider.holder.AlbumGuideConstants
