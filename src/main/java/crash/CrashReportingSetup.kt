package crash

/**
 * The crash reporter's setup as app.ui.ViewModelFactoryLambda kind 7 reads it: its [client] (checked to be the
 * reporter's client type before the cache directory is used). Written from its caller; no library class was found.
 */
class CrashReportingSetup(@JvmField val client: Any?)
