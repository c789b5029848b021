// R8 name `wy.c_2`: a kotlinx.coroutines Flow (the realtime channel's postgres change flow), as
// app.coroutine.TableSyncLoader collects it (c = collect). A type only.
package wy

typealias c_2 = kotlinx.coroutines.flow.Flow<Any?>
