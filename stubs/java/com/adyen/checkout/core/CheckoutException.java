// Stand-in for the Adyen checkout core, which no registry serves: the error a checkout reports.
package com.adyen.checkout.core;

public class CheckoutException extends Exception {
    public CheckoutException(String message) {
        super(message);
    }
}
