/*
 * Builds the unlock fragment for a flow request and reports analytics events tagged with the flow
 * path's param. One event is sent when the fragment is created. Further events come from the ad
 * status callback, for ordinals 3, 4 and 6 only. bindViewModel anchors the launch to the bottom,
 * passes 0 for all four animation values and makes it single-top.
 */
package app.flow.fragment.provider

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.diagnostics.util.AnalyticsDispatcher
import app.adconfig.NewsConfig
import app.callback.Action
import app.flow.path.handler.FragmentFactory
import app.flow.path.handler.FlowRequest
import app.flow.ad.fragment.UnlockFragment
import app.router3.LaunchBuilder

class FlowFragmentProvider(val flowConfig: FlowRequest) : FragmentFactory {

	override fun createFragment(channel: NewsConfig.Channel, onLoad: Action): Fragment {
		// The path is computed once and captured by the status callback, so the creation event and
		// every status event report the same param.
		val path = flowConfig.toFlowPath()
		AnalyticsDispatcher.onEvent(decodeString(byteArrayOf(), 20, 5), path.param)
		return UnlockFragment.factory.create(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 185)) { status: AdStatus? ->
			// Reports ad status changes, picked by the status ordinal
			when (status?.ordinal) {
				// A null status gives a null ordinal, which falls into the else branch and reports
				// nothing.
				3 -> AnalyticsDispatcher.onEvent(decodeString(byteArrayOf(), 18, 255), path.param)
				4 -> AnalyticsDispatcher.onEvent(decodeString(byteArrayOf(), 19, 239), path.param)
				6 -> AnalyticsDispatcher.onEvent(decodeString(byteArrayOf(), 19, 10), path.param)
				else -> Unit
			}
		}
	}

	override fun bindViewModel(target: LaunchBuilder) {
		target.gravity = Gravity.BOTTOM
		target.setAnimations(0, 0, 0, 0)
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
