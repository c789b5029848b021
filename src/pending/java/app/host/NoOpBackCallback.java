/*
 * A BackCallbackBase whose setEnabled does nothing, so enable changes never reach the base class.
 */
package app.host;

import backevents.BackCallbackBase;

public final class NoOpBackCallback extends BackCallbackBase {
    @Override
    public final void setEnabled(boolean enabled) {
    }
}
