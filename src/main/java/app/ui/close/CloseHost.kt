package app.ui.close

/** What holds a close button that finishes its page (CloseActivityListener's host). */
interface CloseHost
