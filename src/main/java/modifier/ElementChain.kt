package modifier

/**
 * A chain of modifier elements as modifier.CombinedElement (the app's copy of compose-ui's CombinedModifier) combines
 * two of them: matches(predicate) is all(predicate), foldIn folds the elements outermost first. Declared nowhere in
 * the sources; written from that caller with the two members it calls.
 */
interface ElementChain {
    fun matches(predicate: Function1<Any?, Boolean>): Boolean

    fun foldIn(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any?
}
