package com.vellafen.openlib.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The launcher. It runs the start's steps one after the other, each a [Step] that the
 * manifest names, in order, in this activity's `<meta-data android:name="startup.steps"
 * android:value="<class>,<class>"/>`, then opens the launch-ad screen and finishes.
 */
open class SimpleStartupActivity : AppCompatActivity() {

    /** A startup entry as its task reports it. */
    fun interface Entry {
        fun label(): String
    }

    /** What a startup task runs with: its entry and the launcher (lifecycle, scope). */
    class StartupCallback(val entry: Entry, val activity: SimpleStartupActivity)

    /** One step of the start; the launcher goes on when [run] returns. */
    interface Step {
        fun describe(): String

        suspend fun run(runner: StepRunner)
    }

    /** A step as the launcher runs it. */
    class StepRunner(val activity: SimpleStartupActivity, val step: Step)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).metaData
        val steps = data?.getString(STEPS).orEmpty().split(',').filter { it.isNotBlank() }
            .map { Class.forName(it.trim()).getDeclaredConstructor().newInstance() as Step }
        lifecycleScope.launch {
            for (step in steps) {
                step.run(StepRunner(this@SimpleStartupActivity, step))
            }
            startActivity(Intent().setClassName(this@SimpleStartupActivity, NEXT))
            finish()
        }
    }

    companion object {
        const val STEPS = "startup.steps"

        /** The screen after the launcher: the launch ad, which leads on to the main screen. */
        const val NEXT = "app.adlaunch.AdLaunchActivity"
    }
}
