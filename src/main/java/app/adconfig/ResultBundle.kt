package app.adconfig

/** The dynamic part of the online configuration (its "d" part): the ping address ([title]) and the flow's items. */
class ResultBundle {
    var title: String? = null
    var items: List<OnlineConfigItem>? = null

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
