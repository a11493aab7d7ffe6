package com.tz.gg.appproxy.config.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** A flow path passed on serialized reads its key and steps as the one it was made from. */
class FlowPathTest {
    @Test
    fun aDeserializedPathReadsItsKeyAndSteps() {
        val path = FlowPath("lock", "full", listOf("splash", "news"))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(path) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as FlowPath
        assertEquals(listOf(path.flowKey, path.getStepPath(2)), listOf(back.flowKey, back.getStepPath(2)))
    }
}
