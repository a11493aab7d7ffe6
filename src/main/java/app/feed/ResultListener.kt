package app.feed

/** What the feed's cache store and cards are (BaseCacheStore's and BaseCard's type). */
interface ResultListener
