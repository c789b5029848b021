@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gate

import androidx.datastore.core.FileStorage

/**
 * DataStore's registry of the files an open DataStore uses (FileStorage's internal activeFiles, guarded by
 * activeFilesLock), under the name app.dispatch2.LambdaDispatcher2 reads it by: kind 19 is the storage connection's
 * close, which takes its file's absolute path out of the set under the lock.
 */
object IndoorStateListener {
    @JvmStatic
    val lock: Any
        get() = FileStorage.activeFilesLock

    @JvmStatic
    val cache: MutableSet<String>
        get() = FileStorage.activeFiles
}
