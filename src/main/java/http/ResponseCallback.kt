package http

import shared.HttpCall
import java.io.IOException

/** The outcome of an HTTP call: its response, or the failure that ended it. */
interface ResponseCallback {
    fun setResult(call: HttpCall?, response: ChatShopProductHandler?)

    fun setFailure(call: HttpCall?, e: IOException?)
}
