package graph

import android.os.Parcelable
import com.facebook.GraphRequest

// The Facebook SDK's upload-staging request (ShareInternalUtility's staging-resource request, inlined into
// app.media.AppUtils.createStagingRequest) under the names AppUtils uses.

/** The access token the request is made with. */
typealias SessionToken = com.facebook.AccessToken

/** The Graph API request ("me/staging_resources", POST). */
typealias ChatTimetableHandler = GraphRequest

/** The "file" parameter: the resource (a file descriptor or a content Uri) without a mime type. */
fun CaptureSession(resource: Parcelable): GraphRequest.ParcelableResourceWithMimeType<Parcelable> =
    GraphRequest.ParcelableResourceWithMimeType(resource, null)
