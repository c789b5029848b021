// Stand-in for the Adyen checkout core, which no registry serves: the result of a payment.
package com.adyen.checkout.core.model;

public final class PaymentResult {
    private final PaymentResultCode resultCode;

    public PaymentResult(PaymentResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public PaymentResultCode getResultCode() {
        return resultCode;
    }
}
