package app.util.math

fun Float.toRoundedInt(): Int = Math.round(this)
