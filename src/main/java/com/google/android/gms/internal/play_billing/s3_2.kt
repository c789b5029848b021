package com.google.android.gms.internal.play_billing

/**
 * R8 name of the Play Billing library's log entry (a protobuf message the billing logger sends as the payload of a
 * datatransport event); the app's code only passes it on, so it stands here as its payload type.
 */
typealias s3_2 = Any
