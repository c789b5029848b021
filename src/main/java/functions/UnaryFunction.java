package functions;

/**
 * A one-argument callback (kotlin's Function1) as the decompiled Java callers name it; Java cannot see the Kotlin
 * typealias OneArgFunction, so this is an interface of its own.
 */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
