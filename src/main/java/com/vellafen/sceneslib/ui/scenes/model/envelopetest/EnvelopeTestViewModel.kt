package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.RankedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The red-envelope test: for each app, how long a connection to its host takes (its host as `host` or
 * `host:port`, port 80 when none is given); [progress] is the share of this round's tests that are done.
 */
class EnvelopeTestViewModel : ViewModel() {

    var networkConnected = true

    /** Whether the envelope has been shown (EnvelopeVisibilityObserver). */
    var isEnvelopeVisible = false

    val itemList = MutableLiveData<List<RankedItem>>()

    val progress = MutableLiveData<Int>()

    private var finished = 0

    /** The tests of this round; setting it starts a new round. */
    var taskCount = 0
        set(value) {
            field = value
            finished = 0
        }

    var startTime = 0L

    /** Tests the host of [items]' row at [position] and posts the list with its delay. */
    fun startTest(items: MutableList<RankedItem>, position: Int) {
        val item = items[position]
        item.status = 1
        viewModelScope.launch {
            val delay = withContext(Dispatchers.IO) { connectDelay(item.tag) }
            items[position] = RankedItem(item.code, item.label, item.tag, delay).also { it.status = 2 }
            itemList.value = items.toList()
            finished++
            progress.value = if (taskCount > 0) minOf(100, finished * 100 / taskCount) else 100
        }
    }

    private fun connectDelay(host: String): Int {
        val name = host.substringBeforeLast(':')
        val port = host.substringAfterLast(':', "").toIntOrNull() ?: 80
        if (name.isBlank()) return -1
        val start = System.currentTimeMillis()
        return try {
            Socket().use { it.connect(InetSocketAddress(name, port), TIMEOUT_MS) }
            (System.currentTimeMillis() - start).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    private companion object {
        const val TIMEOUT_MS = 3000
    }
}
