// R8 name app.ui.common.a0_2 (as SwitchCallable imports it): kotlin.reflect.KTypeProjection (variance and type).
package app.ui.common

typealias a0_2 = kotlin.reflect.KTypeProjection
