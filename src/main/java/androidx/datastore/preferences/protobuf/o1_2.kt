package androidx.datastore.preferences.protobuf

/**
 * R8 name androidx.datastore.preferences.protobuf.o1_2 as app.shared.SharedHelper's extension writer uses it: the entry
 * set of a protobuf field map (SmallSortedMap's EntrySet), read only through iterator(). Its entries are those of
 * kotlin.reflect.jvm.internal.impl.protobuf.m_2's field map.
 */
typealias o1_2 = Set<*>
