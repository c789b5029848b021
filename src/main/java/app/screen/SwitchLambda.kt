package app.screen

import app.paging.ValuesBuilder

/**
 * Two-argument lambda whose [kind] picks its body:
 * 2 adds all values of a name to the [target] builder (app.analytics.ValueMap's addAllTo);
 * 23 (and any other kind) forwards both arguments to the [target] function (app.saveable's Saver save).
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            2 -> {
                (target as ValuesBuilder).addAll(p1 as String, p2 as List<String>)
                Unit
            }
            else -> (target as (Any?, Any?) -> Any?)(p1, p2)
        }
}
