package com.valtelor.app.common.decoration

/** ChangeBgFragment's name for the staggered grid's spacing. */
typealias SpaceItemDecoration = app.guide.view.SpaceItemDecoration
