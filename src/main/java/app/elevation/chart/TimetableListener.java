/*
 * Marker interface with no methods: it adds a type but no behavior.
 */
package app.elevation.chart;

public interface TimetableListener {
}
