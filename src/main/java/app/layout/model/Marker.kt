package app.layout.model

data class Marker(
    var position: Int = 0,
    val label: String,
    var visible: Boolean = false
) {
    // A choice of the idiom quiz, showing its text.
    constructor(image: String) : this(label = image)
}
