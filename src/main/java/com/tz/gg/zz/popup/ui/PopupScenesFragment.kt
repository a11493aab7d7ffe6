package com.tz.gg.zz.popup.ui

/** The pop-up scenes' host page under its zz name (PopupClickListener2). */
typealias PopupScenesFragment = com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment
