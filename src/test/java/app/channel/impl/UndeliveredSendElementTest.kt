package app.channel.impl

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A waiting sender with an undelivered-element handler: the handler gets the element only when no receiver took it. */
class UndeliveredSendElementTest {
    private fun sendAndTake(element: String, cancelFirst: Boolean): Pair<Boolean, List<String>> = runBlocking {
        val undelivered = mutableListOf<String>()
        var sender: UndeliveredSendElement<String>? = null
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { sender = UndeliveredSendElement(element, it) { e -> undelivered += e } }
        }
        if (cancelFirst) job.cancel()
        val taken = sender!!.tryResumeSend()
        job.join()
        taken to undelivered
    }

    @Test
    fun aTakenElementIsNotUndelivered() {
        val (taken, undelivered) = sendAndTake("taken", cancelFirst = false)
        assertTrue(taken)
        assertEquals(emptyList<String>(), undelivered)
    }

    @Test
    fun aCancelledSendersElementGoesToTheHandler() {
        val (taken, undelivered) = sendAndTake("dropped", cancelFirst = true)
        assertFalse(taken)
        assertEquals(listOf("dropped"), undelivered)
    }
}
