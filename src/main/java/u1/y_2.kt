package u1

/** R8 name u1.y_2: androidx.collection's MutableLongList (its content array and size fields are R8's a and b). */
typealias y_2 = androidx.collection.MutableLongList
