// Written from its caller (app.ui.DispatchingThunk kind 10: DispatchingAction(0, target as ActionHost)); no library
// class was found for it. The action only keeps its kind and host; nothing in the sources runs it.
package kh

/** The owner an action is made for. */
interface ActionHost

class DispatchingAction(val kind: Int, val host: ActionHost)
