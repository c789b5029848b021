package collections

/** kotlin's shared empty list (EmptyList), the initial value the merged lambdas collect flows with. */
val EmptyItems: List<Nothing> = emptyList()
