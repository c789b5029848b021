// R8 name `com.google.android.gms.measurement.internal.z1_2`: the measurement library's component interface as the
// R8-merged app.analytics.ValueMap implements it: E() = the scheduler, U() = the clock, o0() = the context, t0() = the
// settings, v() = the log, isReady(). Written from its implementer; no served class has these R8 names.
package com.google.android.gms.measurement.internal

import android.content.Context
import app.settings.SettingsHolder
import com.google.android.gms.common.util.Clock

interface z1_2 {
    fun E(): p1_2

    fun U(): Clock

    fun isReady(): Boolean

    fun o0(): Context

    fun t0(): SettingsHolder

    fun v(): v0_2
}
