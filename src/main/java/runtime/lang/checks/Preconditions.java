package runtime.lang.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and string concatenation (kotlin.jvm.internal.Intrinsics) under the name the Java callers use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String stringPlus(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
