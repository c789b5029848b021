package scatter

/** androidx.collection's mutable scatter map (the saveable registry's value providers by key). */
typealias MutableKeyMap = androidx.collection.MutableScatterMap<Any, Any>
