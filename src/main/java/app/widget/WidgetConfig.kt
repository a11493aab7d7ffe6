package app.widget

/** The widgets' settings holder; HotNewsWorker reads it before it sets its 10-minute refresh period. */
class WidgetConfig private constructor() {
    companion object {
        @JvmStatic
        val instance: WidgetConfig by lazy { WidgetConfig() }
    }
}
