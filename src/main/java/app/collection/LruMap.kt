// androidx.collection's LruCache under the decompiler's name (the font caches of app.ui.handlers.MultiLambda).
package app.collection

typealias LruMap = androidx.collection.LruCache<Any, Any>
