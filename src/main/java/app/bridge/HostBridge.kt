package app.bridge

/**
 * A bridge returned unchanged for a checkbox node (ActionHandler kind 5); written from its caller; no
 * library class was found for it.
 */
interface HostBridge
