package app.core.events

import android.app.Application

/** SessionManager's component (made lazily by SessionComponentFactory): the application it was made for. */
class CleanHeaderBinding(val application: Application)
