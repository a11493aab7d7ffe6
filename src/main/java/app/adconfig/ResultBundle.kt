package app.adconfig

/** The dynamic part of the online configuration (its "d" part). */
class ResultBundle
