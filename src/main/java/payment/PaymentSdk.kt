package payment

/** The chat detail dialog's payment context under the name the chat list's click listener imports. */
typealias PaymentSdk = paymentsdk.PaymentSdk
