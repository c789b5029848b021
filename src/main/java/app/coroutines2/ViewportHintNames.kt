// R8 names app.coroutines2.j3_2 / g3_2: paging's ViewportHint and ViewportHint.Access (internal in paging-common), as
// TypedHolder's copy of the snapshot's hint receiver takes them (reached through the file-level suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines2

typealias j3_2 = androidx.paging.ViewportHint

typealias g3_2 = androidx.paging.ViewportHint.Access
