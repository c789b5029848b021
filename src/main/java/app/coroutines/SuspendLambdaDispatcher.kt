package app.coroutines

// ShortcutDetailViewModel starts its load as `SuspendLambdaDispatcher(this, shortcutId, null, 0)`:
// that is SuspendTask's (receiver, arg, completion, caseIndex) constructor, whose case 0 loads the
// shortcut for a ShortcutDetailViewModel.
typealias SuspendLambdaDispatcher = SuspendTask
