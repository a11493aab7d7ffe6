package app.core.events

import app.di.mmkv.AppComponentHolder

/**
 * 组件工厂（用应用的 Application 创建 CleanHeaderBinding 实例）
 */
object SessionComponentFactory : () -> Any {
    override fun invoke(): Any {
        return CleanHeaderBinding(AppComponentHolder.baseAppComponent.application)
    }
}
