// The failure app.results.FailureHandler takes: the exception a payment call (app.chat.sync2.PaymentOrderAction's
// failure) hands on.
package loading

typealias LoadState = Exception
