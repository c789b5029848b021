package circuitbreaker

/**
 * The circuit-breaker dialog's view model under the name the dialog asks for: the one the DI graph
 * builds (app.circuitbreaker.CircuitBreaker, SwitchingProvider2 case 1).
 */
typealias CircuitBreakerViewModel = app.circuitbreaker.CircuitBreaker
