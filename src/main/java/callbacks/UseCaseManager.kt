package callbacks

/** The Facebook SDK's GraphRequest.Callback (the response callback of the upload-staging request) under the name AppUtils uses. */
typealias UseCaseManager = com.facebook.GraphRequest.Callback
