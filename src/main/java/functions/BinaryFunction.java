package functions;

/**
 * A two-argument function (kotlin's Function2) as the decompiled Java callers name it (a suspend lambda's
 * invoke(scope, continuation) in app.compose.coroutines.FetchCoroutine); Java cannot see a Kotlin typealias.
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
