/*
 * Measurement systems, each paired with its lowercase raw string value.
 */
package nu.veldezo.event_core.utils

enum class UnitMeasurementType(val rawValue: String) {
    METRIC("metric"),
    IMPERIAL("imperial"),
    UNKNOWN("unknown")
}
