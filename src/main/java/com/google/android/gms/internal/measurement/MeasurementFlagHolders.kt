package com.google.android.gms.internal.measurement

/**
 * The measurement library's phenotype flag holders under the R8 names app.compat.CompatProvider (kinds 20-29)
 * reads: `b7.b.a.a` / `t7_2.b.a.a` / `d9_2.b.a.a` are the flag-set singletons behind their instance suppliers,
 * `d7.b`, `v7_2.a`, `f9_2.a` and `x6_2.*` the flags, whose `b()` is the flag's value; `v6_2.b.get()` loads the
 * flag set. Written from their caller; no library class was found for them: the code names no flag key, so
 * each flag gives its type's plain default (false / 0L / "").
 */
class MeasurementFlag(private val value: Any?) {
    fun b(): Any? = value
}

class MeasurementFlagSupplier(@JvmField val a: Any?) {
    fun get(): Any? = a
}

class MeasurementFlagSet(@JvmField val a: MeasurementFlagSupplier)

class c7_2

class u7_2

class e9_2

object b7 {
    @JvmField
    val b = MeasurementFlagSet(MeasurementFlagSupplier(c7_2()))
}

object d7 {
    @JvmField
    val b = MeasurementFlag(false)
}

object t7_2 {
    @JvmField
    val b = MeasurementFlagSet(MeasurementFlagSupplier(u7_2()))
}

object v7_2 {
    @JvmField
    val a = MeasurementFlag(false)
}

object d9_2 {
    @JvmField
    val b = MeasurementFlagSet(MeasurementFlagSupplier(e9_2()))
}

object f9_2 {
    @JvmField
    val a = MeasurementFlag(false)
}

object v6_2 {
    @JvmField
    val b = MeasurementFlagSupplier(x6_2)
}

object x6_2 {
    @JvmField val l = MeasurementFlag("")
    @JvmField val o0 = MeasurementFlag(0L)
    @JvmField val r = MeasurementFlag(0L)
    @JvmField val M = MeasurementFlag("")
    @JvmField val A = MeasurementFlag(0L)
    @JvmField val L = MeasurementFlag(0L)
    @JvmField val O = MeasurementFlag(0L)
}
