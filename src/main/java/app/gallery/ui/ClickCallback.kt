package app.gallery.ui

/** What the gallery does when it comes back after a removal was refused: it scrolls to that item again. */
class ClickCallback(private val owner: RemoveStatusCallback) : () -> Unit {
    override fun invoke() = ScrollToCurrentAction(owner).invoke()
}
