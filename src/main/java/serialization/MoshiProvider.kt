package serialization

import com.squareup.moshi.Moshi

/** The app's Moshi (the DI graph's instance), set by the Application at start. */
object MoshiProvider {
    lateinit var moshi: Moshi
}
