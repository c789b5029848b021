/*
 * Declares the checkout setup parameters handler interface and adds no members.
 */
package app.chat.sync2;

import com.adyen.checkout.ui.CheckoutSetupParametersHandler;

public final class CheckoutParametersHandlerImpl implements CheckoutSetupParametersHandler {
}
