package app.config.json.annotation

/** The name of a config field in the online configuration's JSON (read by ConfigFieldNamingStrategy). */
@Target(AnnotationTarget.FIELD)
annotation class ConfigName(val value: String)
