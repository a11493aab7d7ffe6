/*
 * Adds SplashAdFragment over the activity and suspends the launcher's step loop until the
 * StartupResultConsumer, set as the fragment's observer before the commit, resumes the
 * continuation.
 */
package com.vellafen.openlib.ui

import app.lifecycle.coroutine.SplashAdFragment
import app.lifecycle.coroutine.StartupResultConsumer
import kotlin.coroutines.suspendCoroutine

/** The launcher's splash-ad step: shows SplashAdFragment and waits for its result. */
class SplashAdStep : SimpleStartupActivity.Step {

    override fun describe(): String = javaClass.simpleName

    override suspend fun run(runner: SimpleStartupActivity.StepRunner) {
        suspendCoroutine<Boolean> { continuation ->
            val fragment = SplashAdFragment()
            SplashAdFragment.getObserver(fragment).observe(StartupResultConsumer<Int>(runner, continuation))
            // android.R.id.content puts the fragment over the activity's whole content area.
            runner.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
