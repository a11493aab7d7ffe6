package app.room.dao

/** One row of the scenes battery database: when it was taken and the state it recorded. */
class NavigatorListener(@JvmField var timestamp: Long, @JvmField var status: Int) {
    @JvmField
    var id: Int? = null
}
