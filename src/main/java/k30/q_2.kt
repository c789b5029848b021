// R8 name `k30.q_2`: an R8-merged lambda class; kind 2 is JvmBuiltIns' settings computation as its customizer is built
// with it (SwitchCallable kind 17: { checkNotNull(settingsComputation).invoke() }). The field is private in
// kotlin-reflect, so it is read by reflection. Written from that caller; no other kind is built.
package k30

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

class q_2(private val kind: Int, private val owner: Any?) : () -> JvmBuiltIns.Settings {
    override fun invoke(): JvmBuiltIns.Settings {
        require(kind == 2) { "q_2 kind $kind" }
        val field = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val computation = checkNotNull(field.get(owner) as (() -> JvmBuiltIns.Settings)?) {
            "JvmBuiltins instance has not been initialized properly"
        }
        return computation()
    }
}
