package http

import androidx.compose.ui.text.q_2
import okhttp3.Request

/** The body of an OkHttp response (read through its source()). */
typealias ChatConnection = okhttp3.ResponseBody

/** The OkHttp request a Request.Builder builds. */
typealias RequestWrapper = Request

/** The request of [builder] (OkHttp's Request.Builder under its R8 name q_2, kind 10). */
fun RequestWrapper(builder: q_2): Request = builder.build()
