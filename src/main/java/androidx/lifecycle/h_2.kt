package androidx.lifecycle

/** R8 name `androidx.lifecycle.h_2`: LiveData, as CompareViewModel types its states (m1_2.b's result). */
typealias h_2<T> = LiveData<T>
