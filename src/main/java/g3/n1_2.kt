package g3

/** R8 name `g3.n1_2`: Compose's ProduceStateScope (the state that produceState/collectAsState writes into). */
typealias n1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
