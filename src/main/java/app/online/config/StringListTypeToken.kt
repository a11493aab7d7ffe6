/*
 * Gives Gson the generic type List<out String> so that it can deserialize string lists.
 */
package app.online.config

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<out String>>()
