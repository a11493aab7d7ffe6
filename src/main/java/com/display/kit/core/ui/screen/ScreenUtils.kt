package com.display.kit.core.ui.screen

/** The screen's size under the name the wallpaper detail list loads its pictures by. */
typealias ScreenUtils = core.base.app.component.provider.holder.AlbumGuideConstants
