package app.cleanup.point

// Errors from the permission request are ignored.
val ErrorLogLambda = { _: Throwable ->
}
