package snapshotmodel

/** A snapshot handed to a snapshot listener (SharedHelper.onSnapshot). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it. */
interface Snapshot
