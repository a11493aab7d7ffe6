package app.layout.model

data class Marker(
    var position: Int = 0,
    val label: String,
    var visible: Boolean = false
)
