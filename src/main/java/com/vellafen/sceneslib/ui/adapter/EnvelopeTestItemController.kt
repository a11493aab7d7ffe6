package com.vellafen.sceneslib.ui.adapter

/** The red-envelope test's row (an app and its host delay) under the test page's name. */
typealias EnvelopeTestItemController = app.ui.adapter.junkdetail.HostDelayAdapter
