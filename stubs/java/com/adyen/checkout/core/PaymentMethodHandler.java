// Stand-in for the Adyen checkout core, which no registry serves. Util reads a checkout's answer
// from the result intent. Since the stand-in checkout never pays, an intent carries a result only
// where a test put one there itself (extra "payment_result_code", the name of a PaymentResultCode);
// otherwise there is no payment result and no checkout exception: the order is unpaid.
package com.adyen.checkout.core;

import android.content.Intent;

import com.adyen.checkout.core.model.PaymentResult;
import com.adyen.checkout.core.model.PaymentResultCode;

public interface PaymentMethodHandler {
    final class Util {
        public static final String EXTRA_PAYMENT_RESULT_CODE = "payment_result_code";

        private Util() {
        }

        public static PaymentResult getPaymentResult(Intent data) {
            String code = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_RESULT_CODE);
            return code == null ? null : new PaymentResult(PaymentResultCode.valueOf(code));
        }

        public static CheckoutException getCheckoutException(Intent data) {
            return null;
        }
    }
}
