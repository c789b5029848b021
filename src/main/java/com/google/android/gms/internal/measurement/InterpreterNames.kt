// R8 names of play-services-measurement 22.1.0's script interpreter (its own obfuscated, public classes) that the
// array reduce/filter helpers in app.util.SharedUtils (copies of zzbe's reduce and filter) use; checked with javap
// against zzbe: d_2 = zzaf (array: A() = zzb() length, B(i) = zza(i) element, C(i, v) = zza(i, v) set, D(i) = zzc(i)
// has element, z() = zzg() the indices), n_2 = zzaq (value: a() = zzd() as Boolean), t_2 = zzbb (evaluator: c(scope,
// value) = zza(scope, value)), h_2 and m_2 = zzal (callable: b(scope, args) = zza(scope, args)), f_2 = zzaj (the
// failed-value marker), g_2 = zzai (number). The scope is the interpreter's zzh.
@file:JvmName("MeasurementInterpreterNames")

package com.google.android.gms.internal.measurement

typealias d_2 = zzaf
typealias n_2 = zzaq
typealias t_2 = zzbb
typealias h_2 = zzal
typealias m_2 = zzal
typealias f_2 = zzaj
typealias g_2 = zzai

/** length (zzb()) */
fun zzaf.A(): Int = zzb()

/** the element at [index] (zza(index)) */
fun zzaf.B(index: Int): zzaq = zza(index)

/** sets the element at [index] (zza(index, value)) */
fun zzaf.C(index: Int, value: zzaq?) = zza(index, value)

/** whether there is an element at [index] (zzc(index)) */
fun zzaf.D(index: Int): Boolean = zzc(index)

/** the indices that hold elements (zzg()) */
fun zzaf.z(): Iterator<Int> = zzg()

/** the value as a Boolean (zzd()) */
fun zzaq.a(): Boolean = zzd()

/** evaluates [value] in [scope] (zza(scope, value)) */
fun zzbb.c(scope: Any?, value: zzaq?): zzaq = zza(scope as zzh, value)

/** calls the function in [scope] with [args] (zza(scope, args)) */
fun zzal.b(scope: Any?, args: List<zzaq?>): zzaq = zza(scope as zzh, args)
