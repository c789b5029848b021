package app.payment

import app.imageload.TypeDispatcher
import com.garnoro.close.api.facade.PaymentApiFacade

/**
 * The name app.chat.sync2.PaymentOrderAction gives the chat's payment repository: ChatViewModel builds it as
 * TypeDispatcher kind 9 around the PaymentApiFacade (`TypeDispatcher(paymentApiFacade)`); facade is that delegate.
 */
typealias PaymentService = TypeDispatcher

/** The payment repository's facade (TypeDispatcher kind 9's delegate). */
val PaymentService.facade: PaymentApiFacade
    get() = delegate as PaymentApiFacade
