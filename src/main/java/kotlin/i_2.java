package kotlin;

/**
 * R8 name {@code kotlin.i_2}: kotlin's Pair as the decompiled code reads it ({@code a} = first, {@code b} = second).
 * Kotlin's Pair is final, so this is an own pair with the same two fields, built by the code that reads it
 * (signatures.FunctionBuilder for app.shared.SharedHelper.addFunction). Java because Kotlin sources cannot declare
 * kotlin.* packages.
 */
public final class i_2 {
    public final Object a;

    public final Object b;

    public i_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
