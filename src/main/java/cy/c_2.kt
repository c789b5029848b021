// R8 name cy.c_2: kotlin-reflect's KotlinTypeMarker (package kotlin.reflect.jvm.internal.impl.types.model is cy).
package cy

typealias c_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
