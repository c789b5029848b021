package model

/** The state of a queue item (`queue_item.status` holds the constant's name). */
enum class QueueStatus {
    PREPARING,
    READY,
    FAILED,
    CANCELLED,
}
