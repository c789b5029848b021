package app.functions

/** A four-argument function (kotlin Function4), under the name the decompiled code gives it. */
typealias QuadFunction<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
