/*
 * Implements ChatShopProductHandler with an apply method that does nothing.
 */
package app.dispatch6;

import app.generated.ChatShopProductHandler;

public final class NoOpRememberObserver implements ChatShopProductHandler {

    @Override
    public final void apply() {
    }
}
