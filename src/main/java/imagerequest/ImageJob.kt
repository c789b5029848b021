package imagerequest

// The decompiler's names for Coil 3's request and result types.

/** coil3.request.ImageRequest */
typealias ImageJob = coil3.request.ImageRequest

/** coil3.request.ImageRequest.Builder */
typealias ImageJobBuilder = coil3.request.ImageRequest.Builder

/** coil3.request.ImageResult */
typealias ImageOutcome = coil3.request.ImageResult

/** coil3.request.SuccessResult */
typealias ImageSuccessOutcome = coil3.request.SuccessResult

/** coil3.request.ErrorResult */
typealias ImageErrorOutcome = coil3.request.ErrorResult
