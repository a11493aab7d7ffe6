/*
 * Hands this config to SessionManager.storeSession along with the shared session instance.
 */
package app.online.config

fun AppConfig.saveOnlineConfig() {
    SessionManager.storeSession(SessionManager.sharedInstance, this)
}
