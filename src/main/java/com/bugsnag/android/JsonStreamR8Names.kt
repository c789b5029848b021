package com.bugsnag.android

// R8 names of Bugsnag's JSON stream that the code (app.util3.CommonUtils) uses.

/** R8 name `com.bugsnag.android.s1_2`: JsonStream.Streamable (a value that writes itself to a JsonStream). */
typealias s1_2 = JsonStream.Streamable

/** R8 name `com.bugsnag.android.t1_2`: JsonStream (a JSON writer over a Writer). */
typealias t1_2 = JsonStream

/** The stream's object streamer (JsonStream's private field objectJsonStreamer, R8 name `g`). */
val JsonStream.g: JsonStreamObjectStreamer get() = JsonStreamObjectStreamer

/** ObjectJsonStreamer's objectToStream (R8 name `a`) as the stream's public value(obj, shouldRedactKeys) runs it. */
object JsonStreamObjectStreamer {
    fun a(value: Any?, stream: JsonStream, shouldRedactKeys: Boolean) {
        stream.value(value, shouldRedactKeys)
    }
}
