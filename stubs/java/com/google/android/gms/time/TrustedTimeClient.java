// Stand-in for play-services-time's TrustedTimeClient (Google's Maven only, not reachable here):
// the client type the app keeps once it is created.
package com.google.android.gms.time;

public interface TrustedTimeClient {
}
