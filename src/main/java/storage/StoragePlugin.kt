package storage

/** supabase-kt's Storage plugin under the name the decompiled plugin lookup uses. */
typealias StoragePlugin = io.github.jan.supabase.storage.Storage
