/*
 * Holds the fixed timing shared by the fly animation: each copy runs 800 ms, copies are staggered
 * by 200 ms, and progress goes from 0 to 1.
 */
package app.ui.feedback

import app.crypto.StringCipher as StringDecoder

/**
 * 飞行动画配置对象，集中管理动画相关配置参数
 */
object FlyConfig {

    init {
        StringDecoder.decode(byteArrayOf(), 198)
    }

    /**
     * 动画默认持续时间（单位：毫秒）
     */
    const val DEFAULT_DURATION: Long = 800L

    /**
     * 动画开始时的进度值
     */
    const val alphaStart: Float = 0.0f

    /**
     * 动画结束时的进度值
     */
    const val alphaEnd: Float = 1.0f

    /**
     * 批量动画默认延时（单位：毫秒）
     */
    const val DEFAULT_DELAY: Long = 200L
}
