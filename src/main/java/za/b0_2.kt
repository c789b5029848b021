package za

// R8's name for the paging query (SQL text `a`, argument binder `b`) that SwitchLambda's cheer
// message reader (kind 21) runs: the same class as query.SqlQuery.
typealias b0_2 = query.SqlQuery
