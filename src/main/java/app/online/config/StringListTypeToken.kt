package app.online.config

import oOOOooOO.o00000oo.o0ooO0Oo.o00OoO0.O0o0o

class StringListTypeToken : O0o0o<List<out String>>()
