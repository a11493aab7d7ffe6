package app.layout.model

data class Setting(
    var name: String?,

    var count: Int? = 0,

    var enabled: Boolean = false,

    var note: String? = null
)
