package runtime.lang.checks;

/** Kotlin's null checks and string concatenation under the shrunk names some Java callers use (see Preconditions). */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNullParameter. */
    public static void oOO00oo(Object value, String paramName) {
        Preconditions.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue. */
    public static void o0ooO0Oo(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    /** stringPlus. */
    public static String oOO00Ooo(String self, Object other) {
        return Preconditions.stringPlus(self, other);
    }
}
