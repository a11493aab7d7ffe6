package com.tz.gg.zz.nfs.baidu.api

/** An error that the Baidu content SDK reported for a feed request. */
class BaiduAdException(message: String) : Exception(message)
