package chat

import com.squareup.moshi.Moshi

/** Holds the Moshi the chat screens read, set once by the Application at start. */
object ChatFragmentBinding {
    lateinit var moshi: Moshi
}
