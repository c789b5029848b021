package callbacks

import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener

/**
 * Declared nowhere in the sources; written from CommonUtils.createClient/buildClient, which cast
 * both of a client's listeners to this one type: a listener for connection events and failures.
 */
interface CallbackBridge : ConnectionCallbacks, OnConnectionFailedListener
