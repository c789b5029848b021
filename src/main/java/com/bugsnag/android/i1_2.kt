@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// R8 name com.bugsnag.android.i1_2: Bugsnag's EventStore, as app.base.MultiLambda kind 14 (the startup-crash filter of
// stored events) reads it: g = its private config, read by reflection (no public getter).
package com.bugsnag.android

import com.bugsnag.android.internal.ImmutableConfig

internal typealias i1_2 = EventStore

internal val EventStore.g: ImmutableConfig
    get() = EventStore::class.java.getDeclaredField("config").apply { isAccessible = true }.get(this) as ImmutableConfig

/** The event file name's suffix ("startupcrash" for a crash during launch). */
internal val EventFilenameInfo.d: String get() = suffix
