package androidx.compose.material

import androidx.room.RoomDatabase

// RoomDatabase's transaction calls under the R8 names the merged transaction body (k_2) uses.

/** beginTransaction() */
@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()

/** setTransactionSuccessful() */
@Suppress("DEPRECATION")
fun RoomDatabase.w() = setTransactionSuccessful()

/** endTransaction() */
@Suppress("DEPRECATION")
fun RoomDatabase.h() = endTransaction()
