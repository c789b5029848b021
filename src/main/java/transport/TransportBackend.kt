package transport

import com.google.firebase.encoders.DataEncoder

/**
 * The CCT log transport's backend settings that its send request reads (datatransport's CctTransportBackend keeps them
 * private): the read timeout in ms and the encoder of the request body. Written from its caller
 * (app.ui.listener.MultiActionListener.sendRequest).
 */
interface TransportBackend {
    val readTimeout: Int
    val dataEncoder: DataEncoder
}
