// R8 name o70.s_2: OkHttp's Http2Reader (package okhttp3.internal.http2 is o70).
package o70

typealias s_2 = okhttp3.internal.http2.Http2Reader
