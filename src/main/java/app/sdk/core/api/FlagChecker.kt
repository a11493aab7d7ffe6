/*
 * Declares yes-or-no checks keyed by integer switch, event, flag and level ids.
 */
package app.sdk.core.api

interface FlagChecker {
    fun isSwitchOn(switchId: Int): Boolean
    fun isEventTracked(eventId: Int): Boolean
    fun isBlocked(flag: Int): Boolean
    fun isAllowedLevel(level: Int): Boolean
}
