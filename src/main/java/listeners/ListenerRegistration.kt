package listeners

import com.google.android.gms.common.api.internal.ListenerHolder

/** A registered Play services listener (ListenerHolder); its listenerKey is getListenerKey(). */
typealias ListenerRegistration = ListenerHolder<*>

/** The key a Play services listener is registered and unregistered by (ListenerHolder.ListenerKey). */
typealias RegistrationKey = ListenerHolder.ListenerKey<*>
