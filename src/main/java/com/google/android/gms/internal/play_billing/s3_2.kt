package com.google.android.gms.internal.play_billing

/**
 * R8 name of the Play Billing library's log entry: the protobuf message (billing 7.1.1: `zzlk`) that the billing
 * logger (billing's `zzcn`, here androidx.camera.camera2.internal.y1_2.logEvent) sends as the payload of a
 * datatransport event; the app's code only passes it on.
 */
typealias s3_2 = zzlk
