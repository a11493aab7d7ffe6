package app.feature.popup.lock.screen

/** The name under which the lock-screen pop-up's listeners reach its log. */
object MenuItemBinding {
    fun createPrimaryHandle() = com.app.main.feature.popup.createPrimaryHandle()
}
