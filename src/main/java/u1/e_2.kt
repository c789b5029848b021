// R8 name u1.e_2: androidx.collection's ArrayMap (package androidx.collection is u1), here the map of a
// transition's running animators that the merged animator listener removes an ended animator from.
package u1

typealias e_2 = androidx.collection.ArrayMap<Any?, Any?>
