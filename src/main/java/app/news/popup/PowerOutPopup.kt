/*
 * Builds a feed popup item whose duration text is fixed once per instance from the battery
 * monitor's threshold; the section and banner getters build new menu objects on each read, and the
 * banner highlights that text.
 */
package app.news.popup

import android.graphics.Color
import app.crypto.StringCipher as ByteStringDecoder
import app.battery.monitor.BatteryMonitor
import app.common.ui.widget.text.span.highlightText
import app.feed.ItemBaseBinding
import app.news.AdLoadChecker
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.Task
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.crypto.StringCipher

class PowerOutPopup : AdLoadChecker() {

	// Share of a 27h13m span given by the threshold percentage, as "hours<sep>minutes" or just minutes
	@JvmField
	val durationText: String = BatteryMonitor.run {
		// For threshold 20: 97,980,000 ms gives 19,596,000 ms, then 326 minutes, which splits into
		// 5 hours and 26 minutes.
		val duration = TimeUnit.HOURS.toMillis(26+1) + TimeUnit.MINUTES.toMillis(5+8)
		val consumedCapacity = duration.toDouble() * config.threshold.toDouble() / 100.0

		// Integer division drops any leftover seconds.
		val consumeTime = Math.round(consumedCapacity).div(1000).div(60)

		val hours = consumeTime.div(60)
		val minutes = consumeTime - hours.times(60)

		if (hours > 0) "$hours${ByteStringDecoder.decode(byteArrayOf(), 67)}$minutes"
		else "$minutes"

	}

	override val type: Int get() = ItemBaseBinding.news_tp_pop_power_out

	override val section: MenuSection
		get() {
			// Both tasks wait 700 ms and report true; only the first records a tracker event.
			val tasks = mutableListOf<Task>().apply {
				add(Task(ByteStringDecoder.decode(byteArrayOf(), 86)) {
					tracker.track(ByteStringDecoder.decode(byteArrayOf(), 239))
					delay(700)
					true
				})
				add(Task(StringCipher.decrypt(byteArrayOf(), 198)) {
					delay(700)
					true
				})
			}

			return MenuSection(StringCipher.decrypt(byteArrayOf(), 147), "", tasks)
		}

	override val banner: MenuItem
		get() = MenuItem(
			4, ByteStringDecoder.decode(byteArrayOf(), 77),
			StringCipher.decrypt(byteArrayOf(), 209), "", StringCipher.decrypt(byteArrayOf(), 234),
			ByteStringDecoder.decode(byteArrayOf(), 197),
			highlightText(
				"${StringCipher.decrypt(byteArrayOf(), 172)}$durationText\u949f",
				arrayOf("$durationText\u949f"),
				Color.parseColor(
					StringCipher.decrypt(byteArrayOf(), 18)
				)
			),
			StringCipher.decrypt(byteArrayOf(), 197), "",
		).apply { selectedIndex = (14) }

}
