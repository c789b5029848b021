package capture

/** An image capture in progress and its request's state. */
class ImageCaptureSession(@JvmField val requestState: CaptureRequestState)
