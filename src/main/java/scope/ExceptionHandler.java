package scope;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The decompiler's name for kotlinx.coroutines' CoroutineExceptionHandler (font.CoroutineErrorHandler implements it). */
public interface ExceptionHandler extends CoroutineExceptionHandler {
}
