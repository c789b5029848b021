package nu.veldezo.event_core.data.remote.response;

/**
 * The answer to a submitted Google Play payment. The app reads nothing from it: it polls the
 * payment's status afterwards. Moshi's class adapter reads it and skips its fields.
 */
public final class UpdatePaymentResponse {
}
