package com.vellafen.sceneslib.manager.scenes.model

/** The red-envelope test scene under the test page's name. */
internal typealias EnvelopeTestScenes = app.cache.qqclean.EnvelopeTestLanding
