package nu.veldezo.event_core.feature.events_overview

/**
 * Declared nowhere in the sources; written from its caller (MireRiaFragment): the events overview's first row
 * while the app runs on a default configuration rather than its own (ConfigBridge.isRealConfig false), from
 * which the user may switch configuration. This build's configuration is always its own, so the row is never
 * made; the overview adapter has no row for it and leaves it out.
 */
class ConfigSwitch
