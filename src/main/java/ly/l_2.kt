// R8 name ly.l_2: Kotlin's MatchResult (the stdlib's private MatcherMatchResult, whose `a` is its java Matcher), as
// app.coroutines.LambdaDispatcher kind 26 maps a match to its text (`a.group()`). The Matcher is private: `a` is
// the match itself and group() its value (public API).
package ly

typealias l_2 = MatchResult

val MatchResult.a: MatchResult get() = this

fun MatchResult.group(): String = value
