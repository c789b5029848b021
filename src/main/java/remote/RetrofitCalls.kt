package remote

/** Retrofit's Callback, Response and Call under the names of the decompiled callback-executor bodies. */
typealias ResponseCallback = retrofit2.Callback<Any?>

typealias RemoteResponse = retrofit2.Response<Any?>

typealias RemoteCall = retrofit2.Call<Any?>
