package prefs

import java.io.File

/**
 * The produceFile lambda of a preferences DataStore (FragmentProvider kind 8 checks the file it gives ends in
 * .preferences_pb and answers its absolute form).
 */
typealias PreferencesFileProducer = () -> File
