package time

import com.google.android.gms.time.TrustedTimeClient

/** The trusted-time client, set once its creation succeeds at start; null until then. */
object TrustedTimeProvider {
    var client: TrustedTimeClient? = null
}
