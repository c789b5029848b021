package app.base

import android.app.Application

abstract class BaseViewModel(application: Application) : androidx.lifecycle.a_2() {

    val store: androidx.lifecycle.t0_2 = androidx.lifecycle.t0_2()
    /**
     * Case 1 forwards each Failure it receives to store through k.
     */
    val eventCallback = MultiLambda(1, this)
}
