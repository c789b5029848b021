package lambdas

// Suspend function types in their compiled form (the continuation last), under the names the merged Ktor
// transformer lambda (androidx.compose.material.MultiStepSuspendLambda) casts its blocks to.

/** (key, continuation) */
typealias ContentLambda1 = Function2<Any?, Any?, Any?>

/** (builder, key, subject, continuation) */
typealias ContentLambda2 = Function4<Any?, Any?, Any?, Any?, Any?>

/** (first, second, continuation): the lambda's own shape */
typealias ContentLambda3 = Function3<Any?, Any?, Any?, Any?>

/** (builder, context, subject, bodyType, continuation) */
typealias ContentLambda4 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
