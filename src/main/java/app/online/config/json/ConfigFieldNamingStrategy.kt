package app.online.config.json

import app.config.json.annotation.ConfigName
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/** Names each config field by its [ConfigName], else by the field's own name. */
class ConfigFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String = f.getAnnotation(ConfigName::class.java)?.value ?: f.name
}
