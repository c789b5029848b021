// Stand-in for the Adyen checkout UI, which no registry serves: the handler that a checkout hands
// its set-up parameters to. The app's handlers declare no members, so this declares none either.
package com.adyen.checkout.ui;

public interface CheckoutSetupParametersHandler {
}
