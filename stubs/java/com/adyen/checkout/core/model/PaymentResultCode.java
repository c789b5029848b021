// Stand-in for the Adyen checkout core, which no registry serves: the outcomes of a payment.
package com.adyen.checkout.core.model;

public enum PaymentResultCode {
    AUTHORIZED,
    RECEIVED,
    REFUSED,
    CANCELLED,
    PENDING,
    ERROR,
}
