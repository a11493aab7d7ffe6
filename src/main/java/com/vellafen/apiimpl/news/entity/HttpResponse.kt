package com.vellafen.apiimpl.news.entity

/** The news server's answer: [data] is the payload. */
open class HttpResponse<T> {
    var data: T? = null
}

/** The news server's wrapped answer: [data] holds an inner [HttpResponse]. */
class HttpResponseWarp<T> {
    var data: HttpResponse<T>? = null
}

/** A news tab: shown when [available]; [c] is its channel key. */
class NewsCate {
    var name: String = ""
    var c: String = ""
    var available: Boolean = false
}

/** One news item of a list. */
class News {
    var title: String? = null
    var from: String? = null
    var timestamp: String? = null
    var url: String? = null
    var imageUrls: List<String>? = null
}
