package app.feed

/** What the feed's loaders are (AbstractLoader's type). */
interface Loader
