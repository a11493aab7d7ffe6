package app.data.remote.model

/** A config entry's option, as the server sends it; the entry's callers read none of its fields. */
class CleanDbResponse
