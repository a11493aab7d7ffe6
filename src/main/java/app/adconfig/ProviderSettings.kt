package app.adconfig

/** The inner settings of the online configuration (its "a" part). */
class ProviderSettings
