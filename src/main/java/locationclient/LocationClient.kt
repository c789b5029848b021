package locationclient

import com.google.android.gms.common.internal.BaseGmsClient

/** The connected Play services location client (a BaseGmsClient; getService() gives its binder interface). */
typealias LocationClient = BaseGmsClient<*>

/** The location service's binder interface that the client hands out (see com.google.android.gms.internal.location.a_2). */
typealias LocationServiceStub = com.google.android.gms.internal.location.a_2
