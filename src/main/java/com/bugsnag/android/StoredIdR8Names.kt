@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bugsnag.android

// R8 names of Bugsnag's stored-id readers, as the function references of app.compare.DispatchFunctionReference
// (kinds 5 and 6: JsonReadable.fromReader of the device id file and of the stored user) use them.

/** R8 name `com.bugsnag.android.n0_2`: DeviceId.Companion, the device id file's JsonReadable (DeviceId is private to Bugsnag). */
internal typealias n0_2 = JsonReadable<*>

/**
 * R8 name `com.bugsnag.android.o0_2`: the constructor of Bugsnag's DeviceId(id), a class private to Bugsnag's
 * DeviceIdFilePersistence.kt, reached by reflection.
 */
fun o0_2(id: String?): JsonStream.Streamable =
    Class.forName("com.bugsnag.android.DeviceId").getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }.newInstance(id) as JsonStream.Streamable

/** R8 name `com.bugsnag.android.x3_2`: User.Companion, the stored user's JsonReadable. */
internal typealias x3_2 = User.Companion

/** R8 name `com.bugsnag.android.y3_2`: Bugsnag's User(id, email, name). */
typealias y3_2 = User
