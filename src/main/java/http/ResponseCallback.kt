package http

import okhttp3.Call
import java.io.IOException
import okhttp3.Response

/** The outcome of an HTTP call: its response, or the failure that ended it. */
interface ResponseCallback {
    fun setResult(call: Call?, response: Response?)

    fun setFailure(call: Call?, e: IOException?)
}
