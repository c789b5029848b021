package app.screen.effects

/**
 * Declared nowhere in the sources; written from its callers (DeltaCounterAction and ProfileContentLambda hand it to
 * AppUtils.EventProfileQrCode): the event profile's QR code as the profile API returns it
 * (EventProfileQrCodeResponse.qr_code), null while the profile has none.
 */
data class QrCodeModel(@JvmField val qrCode: String?)
