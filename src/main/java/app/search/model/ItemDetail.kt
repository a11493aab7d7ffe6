package app.search.model

data class ItemDetail (
    val id: Long? = 0L,
    val name : String?,
    val title : String?,
    val rating : Int?,
    val votes : Int?,
    val description: String?,
    var author : String?,
    var source : String? = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 19),
    val priority : Int?,
    val note: String? = "",
) {
    /** The form the package grouping makes: [mKey] is the path, [stringResId] the text. */
    constructor(id: Long?, type: Int?, name: String?, title: String?, extras: Int?, stringResId: String?, mKey: String?, searchIntent: String?, duration: Int?) :
        this(id = id, name = name, title = title, rating = type, votes = extras, description = stringResId, author = mKey, priority = duration, note = searchIntent)

    /** The app grouping's names (app.scan.group.AppGrouper): the package is [name], its label [title]. */
    val packageName: String? get() = name
    val label: String? get() = title
}
