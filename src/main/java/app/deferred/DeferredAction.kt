package app.deferred

/** A deferred action's owner, as MessagingCoroutine kind 2 receives it (that kind runs no body of its own). */
class DeferredAction
