package app.host

/** The host a ValueMap subclass applies its configuration to (ValueMap.applyConfig). Written from its caller (app.analytics.ValueMap, an R8-merged class); no library class was found for it. */
interface HostActivity
