// R8 name app.task2.q_2 (as SwitchCallable imports it): kotlin-reflect's LazyJavaResolverContext (components,
// type-parameter resolver, lazy default type qualifiers).
package app.task2

typealias q_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
