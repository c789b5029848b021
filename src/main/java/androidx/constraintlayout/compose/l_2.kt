@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.constraintlayout.compose

/** R8 name `androidx.constraintlayout.compose.l_2`: constraintlayout-compose's ConstraintSetForInlineDsl. */
typealias l_2 = ConstraintSetForInlineDsl

/** R8 name of ConstraintSetForInlineDsl.knownDirty. */
var ConstraintSetForInlineDsl.d: Boolean
    get() = knownDirty
    set(value) {
        knownDirty = value
    }
