package app.layout.model

data class Setting(
    var name: String?,

    var count: Int? = 0,

    var enabled: Boolean = false,

    var note: String? = null
) {
    // A cell of the idiom grid; the answer's cell is marked to be filled in.
    constructor(name: String?, isAnswer: Boolean) : this(name, 0, isAnswer)
}
