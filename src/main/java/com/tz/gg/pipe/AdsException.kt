package com.tz.gg.pipe

/** A failed ad or flow step: [code] tells which step stopped, the message why. */
class AdsException(val code: Int, message: String) : Exception(message)
