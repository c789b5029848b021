package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The decompiler's name for kotlinx.coroutines' CoroutineExceptionHandler (font.CoroutineErrorHandler implements it),
 * with the arguments in the order its implementers declare them (throwable, context).
 */
public interface ExceptionHandler extends CoroutineExceptionHandler {
    void handleException(Throwable exception, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException(exception, context);
    }
}
