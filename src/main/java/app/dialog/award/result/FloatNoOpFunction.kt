/*
 * Singleton Float callback that ignores its value and fits fetchValue's callback type.
 */
package app.dialog.award.result

object FloatNoOpFunction : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
