package mibenix

/**
 * The fan hub's combine step (its fourteen inputs into the screen state) under the name DataLoadSuspendLambda kind 6
 * builds it by: app.mibenix.MibenixTabStateLoader, one class under two names (its inputs under DataLoadSuspendLambda's
 * names: participant.detail.MibenixStateFields). The filter input is the tab state (IndoorStateListener), the sheet
 * state the message being written (MessageModel).
 */
typealias MibenixStateCombiner = app.mibenix.MibenixTabStateLoader

typealias MibenixFilter = app.mibenix.IndoorStateListener

typealias MibenixSheetState = app.mibenix.MessageModel
