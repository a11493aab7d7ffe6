package app.fragment.route

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.adconfig.AdConfig
import io.reactivex.rxjava3.functions.BiFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A news page comes from the registered factory, kind 0 when cacheable; without a factory the page fails. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentLauncherTest {
    private val owner = object : LifecycleOwner {
        override fun getLifecycle(): Lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun theFactoryMakesThePageAndNoFactoryGivesAnError() {
        val page = Fragment()
        val asked = mutableListOf<String>()
        FragmentRegistry.factory = BiFunction { kind, entry ->
            asked += "$kind ${entry.flag} ${entry.enabled} ${entry.ready}"
            page
        }
        try {
            val ad = AdConfig()
            assertSame(page, NewsFragmentLauncher(null, owner, false, true, hidden = true).createFragment(ad, true).blockingFirst())
            NewsFragmentLauncher(null, owner, false, false, animated = true).createFragment(ad, false).blockingFirst()
            assertEquals(listOf("0 true false true", "1 false true false"), asked)

            FragmentRegistry.factory = null
            NewsFragmentLauncher(null, owner, false, true).createFragment(ad, true).test().assertError(IllegalStateException::class.java)
        } finally {
            FragmentRegistry.factory = null
        }
    }
}
