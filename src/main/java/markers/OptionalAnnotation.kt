package markers

/** Retrofit's @Streaming: a response body marked with it is handed over unbuffered. */
typealias OptionalAnnotation = retrofit2.http.Streaming
