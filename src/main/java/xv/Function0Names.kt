// kotlin's Function0.invoke under the name R8 gave it (`e`; app.flow2.CoroutineTaskLambda's else kind runs its
// onComplete with it; callers import xv.e). The receiver is xv.a_2 (kotlin.jvm.functions.Function0, as the callers name it).
package xv

fun a_2.e(): Any? = invoke()
