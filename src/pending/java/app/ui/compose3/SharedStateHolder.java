/*
 * Process-wide ObjectDelegate built at class load; its value comes from createValue only when
 * InitSupport reports availability, else null.
 */
package app.ui.compose3;

import app.delegate.ObjectDelegate;
import initializer.InitSupport;

public final class SharedStateHolder {
    public static final ObjectDelegate shared;

    static {
        ObjectDelegate delegate = new ObjectDelegate();
        delegate.value = InitSupport.isAvailable() ? delegate.createValue() : null;
        shared = delegate;
    }
}
