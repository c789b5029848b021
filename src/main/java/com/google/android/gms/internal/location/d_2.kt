package com.google.android.gms.internal.location

import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ListenerHolder

/** R8 name of the location API client (a Play services GoogleApi). */
typealias d_2 = GoogleApi<*>

/** b(key, methodKey): unregisters the listener registered under [key] (GoogleApi.doUnregisterEventListener). */
fun GoogleApi<*>.b(key: ListenerHolder.ListenerKey<*>, methodKey: Int) = doUnregisterEventListener(key, methodKey)
