// R8 name o70.o_2: OkHttp's Http2Connection (package okhttp3.internal.http2 is o70).
package o70

typealias o_2 = okhttp3.internal.http2.Http2Connection
