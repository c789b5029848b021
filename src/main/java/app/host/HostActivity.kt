package app.host

/** The host a ValueMap subclass applies its configuration to (ValueMap.applyConfig). written from its caller (app.analytics.ValueMap, an R8-merged class); no library class was found for it (decision U). */
interface HostActivity
