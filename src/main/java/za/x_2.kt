package za

// Room's RoomDatabase under the name R8 gave it (the merged transaction body calls c = beginTransaction,
// w = setTransactionSuccessful, h = endTransaction: see androidx.compose.material's RoomDatabaseNames.kt).
typealias x_2 = androidx.room.RoomDatabase
