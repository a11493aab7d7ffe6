package app.foundation.common.base.helper.step

/** The step runner under the name the Wi-Fi hotspot page's animation runner imports. */
typealias StepRunner = com.framework.core.app.base.helper.StepRunner
