package com.tz.gg.appproxy.config

/** A config answer whose code is not 200: the code and the server's message. */
class ApiResponseException(message: String, val respCode: Int, val respMessage: String) : RuntimeException(message)
