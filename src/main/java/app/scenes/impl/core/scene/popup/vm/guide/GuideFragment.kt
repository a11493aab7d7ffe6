package app.scenes.impl.core.scene.popup.vm.guide

/** The pop-up page's guide step: the same tap layer as its hot area. */
typealias GuideFragment = app.scenes.impl.core.scene.popup.vm.hot.HotAreaFragment
