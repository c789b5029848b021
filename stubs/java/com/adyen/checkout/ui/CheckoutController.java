// Stand-in for the Adyen checkout UI, which no registry serves. No payment UI and no payment
// provider exist here: startPayment starts nothing, so every order stays unpaid (the app's result
// handling sees no payment result; see PaymentMethodHandler.Util).
package com.adyen.checkout.ui;

import android.app.Activity;

public final class CheckoutController {
    private CheckoutController() {
    }

    public static void startPayment(Activity activity, CheckoutSetupParametersHandler handler) {
        // No checkout is shown and nothing is paid.
    }
}
