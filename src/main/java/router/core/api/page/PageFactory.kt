package router.core.api.page

/** Makes a tab's page when it is first shown (null when there is none). */
fun interface PageFactory<T> {
    fun create(): T?
}
