/*
 * Holds the selected FaceType and picker positions as shared state, then reports type switches.
 * The type property, getType and setType all read and write the one faceType field, so every route
 * sees the same value. recordEvent reads that current type first: it writes a store entry ending
 * in type.value, then sends one analytics event whose single parameter pair depends on the type's
 * ordinal.
 */
package app.camera.face.compress

import app.guide.model.FaceImage
import app.camera.store.StoreProvider
import app.core.common.base.arch.state.ViewModelStore
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as ByteStringDecoder
import com.mc.cpyr.lib_camera.FaceType
import app.crypto.StringCipher
import core.observable.ObservableData

object FaceTypeSettings {

    var faceType: FaceType = FaceType.BACK_CHILDHOOD
    var selectedIndex: Int = 0
    /**
     * Starts at -1. pendingIndex reads and writes this same field, so a write through either name
     * is seen through both.
     */
    var currentPosition: Int = -1
    // The photo pickers reset it under this name.
    var pendingIndex: Int
        get() = currentPosition
        set(value) { currentPosition = value }
    val typeOptionsLive = ObservableData<ViewModelStore<FaceImage>>()

    // The Kotlin callers also call getType()/setType(); the property's own accessors take other JVM names.
    @get:JvmName("currentType") @set:JvmName("updateType")
    var type: FaceType
        get() = faceType
        set(value) {
            // Writes the same backing field as setType. Changing the type here also changes what
            // getType, recordEvent and Kotlin readers of faceType see.
            faceType = value
        }

    fun getType(): FaceType = faceType

    fun setType(value: FaceType) {
        faceType = value
    }

    /**
     * Every call writes to the store first, whatever the ordinal. It then sends eventName with a
     * one-entry map chosen by the current type.
     */
    fun recordEvent(eventName: String) {
        // 记录类型切换到全局状态
        StoreProvider.store.put(StringCipher.decrypt(byteArrayOf(), 36) + type.value)

        // Branches follow the declaration order of FaceType
        when (type.ordinal) {
            // Only ordinals 0 to 3 dispatch anything. A FaceType with ordinal 4 or higher sends no
            // event, but the store write above has still happened.
            0 -> {
                AnalyticsDispatcher.dispatchEvent(
                    eventName,
                    mapOf(
                        StringCipher.decrypt(byteArrayOf(), 110) to ByteStringDecoder.decode(byteArrayOf(), 202)
                    )
                )
            }
            1 -> {
                AnalyticsDispatcher.dispatchEvent(
                    eventName,
                    mapOf(
                        ByteStringDecoder.decode(byteArrayOf(), 91) to ByteStringDecoder.decode(byteArrayOf(), 249)
                    )
                )
            }
            2 -> {
                AnalyticsDispatcher.dispatchEvent(
                    eventName,
                    mapOf(
                        ByteStringDecoder.decode(byteArrayOf(), 93) to StringCipher.decrypt(byteArrayOf(), 5)
                    )
                )
            }
            3 -> {
                AnalyticsDispatcher.dispatchEvent(
                    eventName,
                    mapOf(
                        ByteStringDecoder.decode(byteArrayOf(), 231) to StringCipher.decrypt(byteArrayOf(), 182)
                    )
                )
            }
        }
    }
}
