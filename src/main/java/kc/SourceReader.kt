// Written from its caller (app.ui.DispatchingThunk kind 9: SourceReader.read(target)); no library class was found for
// it. A reader whose read runs on the thunk's call.
package kc

interface SourceReader {
    fun read(): Any?

    companion object {
        /** Runs reader's read (the thunk's static form). */
        @JvmStatic
        fun read(reader: SourceReader): Any? = reader.read()
    }
}
