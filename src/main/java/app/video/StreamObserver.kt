package app.video

/** An observer of a video stream, handed to an event scope when the stream changes. */
interface StreamObserver
