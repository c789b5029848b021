package connection

/** The outcome of connecting to Google Play services. */
typealias ConnectionStatus = com.google.android.gms.common.ConnectionResult
