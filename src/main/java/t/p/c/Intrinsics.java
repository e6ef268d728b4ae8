package t.p.c;

/**
 * The short names under which the decompiled files call Kotlin's null-check helpers, forwarded to
 * kotlin.jvm.internal.Intrinsics (and the long names that Kotlin no longer exports).
 */
public class Intrinsics {

    protected Intrinsics() {}

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void e(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }

    public static void f(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        b(value, expression);
    }

    public static void throwParameterIsNullException(String parameterName) {
        e(parameterName);
    }
}
