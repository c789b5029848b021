package broadcast

/** androidx's LocalBroadcastManager (what the Facebook SDK's token and profile managers post to) under the name the decompiled SDK code uses. */
typealias Scheduler = androidx.localbroadcastmanager.content.LocalBroadcastManager
