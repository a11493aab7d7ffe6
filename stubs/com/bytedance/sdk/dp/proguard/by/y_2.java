// Stands in for the DP content SDK's reflection helper (com.bytedance.sdk.dp, not served) under its shrunk names:
// o0OOOO00 finds a class by name, o00OoO0 picks one of its methods, ooO0oO0o calls it on a target.
package com.bytedance.sdk.dp.proguard.by;

import java.lang.reflect.Method;

public final class y_2 {
    private final Class<?> type;
    private Method method;

    private y_2(Class<?> type) {
        this.type = type;
    }

    public static y_2 o0OOOO00(String className) throws ClassNotFoundException {
        return new y_2(Class.forName(className));
    }

    public y_2 o00OoO0(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        method = type.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return this;
    }

    public Object ooO0oO0o(Object target, Object... args) throws Exception {
        return method.invoke(target, args);
    }
}
