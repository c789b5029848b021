/*
 * Two-state flag for whether the search widget is opened or closed.
 */
package nu.veldezo.event_core.data.model

enum class SearchWidgetState {
    OPENED,
    CLOSED
}
