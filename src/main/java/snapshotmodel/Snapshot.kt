package snapshotmodel

/** A snapshot handed to a snapshot listener (SharedHelper.onSnapshot). Decision U: written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it. */
interface Snapshot
