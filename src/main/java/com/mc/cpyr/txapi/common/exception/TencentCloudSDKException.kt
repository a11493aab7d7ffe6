package com.mc.cpyr.txapi.common.exception

/** The cloud API client's error: a failed signature, request or answer, with its message. */
class TencentCloudSDKException(message: String?) : Exception(message)
