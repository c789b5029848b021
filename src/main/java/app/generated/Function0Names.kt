package app.generated

/** Function0.invoke under the R8 name this package's merged lambdas call (SwitchLambda kind 16: the map options factory). */
fun xv.a_2.e(): Any? = invoke()
