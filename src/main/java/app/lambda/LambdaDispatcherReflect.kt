// Private library members that app.lambda.LambdaDispatcher reaches, by reflection (the Kotlin back end
// cannot make accessors into another module, and no public API gives them): foundation's BoxWithConstraintsScopeImpl
// (private in BoxWithConstraints.kt, so package-private on the JVM), built for kind 16's measure step from the measure
// scope and its constraints, and LazyLayoutItemContentFactory's private saveableStateHolder, which kind 21 hands to
// each lazy item it composes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.lambda

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.unit.Density

/** BoxWithConstraintsScopeImpl(density, constraints) (private class; constraints packed as their long). */
fun boxWithConstraintsScopeReflect(density: Density, constraints: Long): BoxWithConstraintsScope =
    Class.forName("androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl")
        .getDeclaredConstructor(Density::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(density, constraints) as BoxWithConstraintsScope

/** LazyLayoutItemContentFactory.saveableStateHolder (private field). */
val LazyLayoutItemContentFactory.saveableStateHolderReflect: SaveableStateHolder
    get() = LazyLayoutItemContentFactory::class.java.getDeclaredField("saveableStateHolder")
        .apply { isAccessible = true }.get(this) as SaveableStateHolder
