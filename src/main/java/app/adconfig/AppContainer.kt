package app.adconfig

/** The keyword table: the keywords, the value that each is replaced with and the name that each shows under. */
open class AppContainer {
    val keywords = mutableListOf<String>()
    val replacements = mutableMapOf<String, String>()
    val keywordMap = mutableMapOf<String, String>()

    fun lookupRule(keyword: String): String? = replacements[keyword]
}
