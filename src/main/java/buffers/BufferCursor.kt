package buffers

/** The cursor the WebSocket mask toggler walks: okio's unsafe buffer cursor. */
typealias BufferCursor = okio.Buffer.UnsafeCursor
