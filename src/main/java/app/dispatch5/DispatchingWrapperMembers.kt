package app.dispatch5

import android.location.Location
import com.google.android.gms.location.LocationResult

/*
 * Library members under the R8 names app.dispatch5.DispatchingWrapper calls them by, each
 * forwarding to the library call it stands for.
 */

/** LocationResult.c(): the most recent location of the result. */
internal fun LocationResult.c(): Location? = lastLocation
