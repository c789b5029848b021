package nu.veldezo.event_core.feature.events_overview

/**
 * The shared-element transition name of the overview's header for a configuration (its event id;
 * null for a build without an event of its own).
 */
fun createEventConfigTransitionName(configId: Long?): String = "event_config_${configId ?: "default"}"
