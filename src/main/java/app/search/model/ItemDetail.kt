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
)
