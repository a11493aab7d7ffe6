package com.app.main.feature.popup

import app.logging.AdEventLogger

/** The lock-screen pages' log: the app's default logger. */
fun createPrimaryHandle(): AdEventLogger.Logger = AdEventLogger.getLogger()
