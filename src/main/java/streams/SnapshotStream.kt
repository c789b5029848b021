package streams

/** The decompiler's name for the Flow that snapshotFlow answers (kotlinx.coroutines.flow.Flow). */
typealias SnapshotStream = kotlinx.coroutines.flow.Flow<Any?>
