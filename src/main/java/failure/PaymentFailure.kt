package failure

import payment.PaymentFailureType

/** Why a payment or an order failed. */
class PaymentFailure(val failureType: PaymentFailureType) : Exception()
