package transport

import stream.DuplexStream

/**
 * The call a connection was opened for, as MultiRoleHolder kind 0 uses it: its stream and cancel;
 * written from its caller; no library class was found for it.
 */
interface StreamCall {
    fun stream(): DuplexStream

    fun cancel()
}
