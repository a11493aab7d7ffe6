/*
 * Each query ignores its argument, so switches read off, events untracked, nothing blocked and no
 * level allowed.
 */
package app.config.di.impl

import app.sdk.core.api.FlagChecker

/**
 * 默认特性开关
 * 所有检查均返回 false
 */
class DefaultFeatureFlags : FlagChecker {
    override fun isSwitchOn(switchId: Int): Boolean = false
    override fun isEventTracked(event: Int): Boolean = false
    override fun isBlocked(id: Int): Boolean = false
    override fun isAllowedLevel(level: Int): Boolean = false
}
