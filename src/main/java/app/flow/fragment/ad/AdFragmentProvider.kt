/*
 * Returns a browser fragment whose args are one randomly chosen item from the current session's
 * dynamic config. It returns null, after logging, in three cases: there is no session config, the
 * config has no items, or the random pick yields nothing. createFragment runs these checks and
 * passes the item to createHolder, which builds the fragment. bindViewModel sets the launch to
 * single-top without reordering to front.
 */
package app.flow.fragment.ad

import androidx.fragment.app.Fragment
import kotlin.random.Random
import app.online.config.SessionManager
import app.adconfig.NewsConfig
import app.adconfig.OnlineConfigItem
import app.callback.Action
import app.core.events.ConfigUtils
import app.flow.path.handler.FragmentFactory
import app.flow.path.handler.FlowRequest
import app.router3.LaunchBuilder

class AdFragmentProvider(
	flowConfig: FlowRequest
) : FragmentFactory {

	override fun createFragment(channel: NewsConfig.Channel, onLoad: Action): Fragment? {
		// Picks a random item from the current session's dynamic config
		val config = SessionManager.sharedInstance.currentSession()?.dynCfg
		if (config == null) {
			ConfigUtils.fourthHandle.log(decodeString(byteArrayOf(), 15, 65))
			return null
		}
		if (!config.hasItems()) {
			ConfigUtils.fourthHandle.log(decodeString(byteArrayOf(), 21, 206))
			return null
		}
		// The !! assumes items is non-null whenever hasItems returned true, and randomOrNull gives
		// null only for an empty list.
		val item = config.items!!.randomOrNull(Random)
		if (item == null) {
			ConfigUtils.fourthHandle.log(decodeString(byteArrayOf(), 16, 114))
			return null
		}
		return createHolder(item)
	}

	fun createHolder(
		item: OnlineConfigItem
	): BrowserFragment {
		return BrowserFragment().apply {
			args = item
		}
	}

	override fun bindViewModel(target: LaunchBuilder) {
		target.reorderToFront = false
		target.singleTop = true
	}
}

// Undoes the chained XOR encoding of a string, then applies the key to the first byte
private fun decodeString(bytes: ByteArray, lastIndex: Int, key: Int): String {
	// Going from lastIndex down to 1 XORs each byte with its predecessor before that predecessor
	// is itself changed.
	for (i in lastIndex downTo 1) {
		bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
	}
	bytes[0] = (bytes[0].toInt() xor key).toByte()
	return String(bytes, Charsets.UTF_8)
}
