package app.adconfig

/** The news and ad switches of the online configuration (its "b" part). */
class NewsConfig
