package app.net.session

/** The manager under the name SegmentPortraitPicCoroutine asks for it by. */
val SessionManager.Companion.instance: SessionManager get() = SessionManager.getInstance()
