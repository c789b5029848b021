package snapshot

/**
 * The decompiler's name for compose-runtime's SnapshotStateObserver, whose read observer ProfileSetupCallback kind 11
 * copies (the members it reads are private: profile/setup/ProfileSetupCallbackNames.kt reaches them by reflection).
 */
typealias StateObserver = androidx.compose.runtime.snapshots.SnapshotStateObserver
