package actions

/** Holds the action a control runs ([onAction]; SwitchProvider kind 23 invokes it). Written from its caller. */
class ActionHandler(val onAction: () -> Unit)
