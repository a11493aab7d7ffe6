package app.session.service

/** What holds a service made on first use ([service]'s value), as the menu's repository does. */
abstract class ServiceHolder {
    abstract val service: Lazy<Any>
}
