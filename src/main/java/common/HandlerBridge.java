package common;

import kotlin.reflect.KFunction;

/**
 * Declared nowhere in the sources: the decompiler's name for kotlin.reflect.KFunction, through which the
 * screens' composables cast a remembered function reference (app.compare.ScreenLambda: `(Function1) (HandlerBridge)
 * remembered`) before passing it on as a Function0/Function1. The app's function-reference classes
 * (FunctionReferenceImpl subclasses) implement it.
 */
public interface HandlerBridge<R> extends KFunction<R> {
}
