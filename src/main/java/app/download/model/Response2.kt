/*
 * Holds a result code with an optional message and payload, and code 0 alone counts as success.
 */
package app.download.model

data class Response2<out T>(
	val code: Int,
	val message: String? = null,
	val data: T? = null
) {
	/**
	 * Any nonzero code, negative ones included, is a failure.
	 */
	val isSuccess get() = code == 0

	override fun toString(): String {
		return oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 184) + code +
			oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 33) + message +
			oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 116) + data + ")"
	}

	companion object EMPTY
}
