package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The decompiler's name for the standard library's AbstractCoroutineContextElement (a coroutine context element
 * registered under its key), as font.CoroutineErrorHandler extends it.
 */
public abstract class ContextElementBase extends AbstractCoroutineContextElement {
    public ContextElementBase(CoroutineContext.Key<?> key) {
        super(key);
    }
}
