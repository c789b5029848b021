package app.timeline

/**
 * Written new (declared nowhere; from its caller, MultiLambda kind 21): a switch row of the timeline's settings, its
 * label and the callback that hears the new checked state once the row has stored it.
 */
class SwitchRowState(val label: String, val onCheckedChange: (Boolean) -> Unit)
