package app.net.session.service.request

/** The age effect's request: the picture's [url], the effect [option] and the ages asked for. */
class AgeRequest {
    var url: String? = null
    var option: String? = null
    var items: Array<AgeRequestItem>? = null
}

/** One age asked for, by its [id] (the age). */
class AgeRequestItem {
    var id: Long = 0
}

/** The age effect's answer: the resulting picture. */
class AgeResponse {
    var result: String? = null
}

/** The cartoon effect's request: the picture as [image] (Base64) and the effect [option]. */
class CartoonRequest {
    var image: String? = null
    var option: String? = null
}

/** The cartoon effect's answer: the resulting picture. */
class CartoonResponse {
    var result: String? = null
}
