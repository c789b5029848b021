package storage

/** supabase-kt storage's bucket API, download options and image transformation under the decompiled names. */
typealias BucketApi = io.github.jan.supabase.storage.BucketApi

typealias DownloadOptions = io.github.jan.supabase.storage.DownloadOptionBuilder

typealias ImageTransformation = io.github.jan.supabase.storage.ImageTransformation
