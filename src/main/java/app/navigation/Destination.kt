package app.navigation

/** androidx.navigation's NavDestination under the name the decompiled destination lambdas (app.sequence.LambdaDispatch) use. */
typealias Destination = androidx.navigation.NavDestination
