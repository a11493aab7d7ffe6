package com.mc.cpyr.lib_camera

/**
 * The face effect the camera works on. The constants stand in the order of the camera home's
 * items (FogViewHolder: 0 age, 1 childhood, 2 cartoon, 3 gender), which FaceTypeSettings and
 * CameraPreviewFragment read by ordinal. Its [value] is shown as the mode's title.
 */
enum class FaceType {
    AGE_CHANGE,
    BACK_CHILDHOOD,
    CARTOON,
    SWAP_GENDER;

    val value: String
        get() = name

    companion object {
        // The effects under the names the result provider gives them (by the results each lists:
        // ages 80-50, ages 10-30, a cartoon, the other gender).
        @JvmField val ExpressionTransfer = AGE_CHANGE
        @JvmField val FaceSwap = BACK_CHILDHOOD
        @JvmField val CartoonTransfer = CARTOON
        @JvmField val GenderTransfer = SWAP_GENDER
    }
}
