package tracx

/** The compareToTracxFragment's arguments under the name LambdaDispatcher reads them by (tracxargs.CompareToTracxFragmentArgs). */
typealias CompareToTracxArgs = tracxargs.CompareToTracxFragmentArgs
