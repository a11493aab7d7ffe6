package app.online.config

import com.google.gson.reflect.TypeToken as O0o0o

class StringListTypeToken : O0o0o<List<out String>>()
