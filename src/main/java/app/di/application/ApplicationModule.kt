package app.di.application

import app.di.mmkv.BaseAppComponent

/** The module that ApplicationProvider reads the Application from: the app-wide component. */
class ApplicationModule(@JvmField val component: BaseAppComponent)
