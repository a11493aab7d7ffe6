package com.vellafen.sceneslib.data

/** An app of the red-envelope test (its icon, name, host and delay) under the test page's name. */
typealias EnvelopeEntity = app.model.RankedItem
