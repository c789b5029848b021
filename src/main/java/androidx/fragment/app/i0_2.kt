package androidx.fragment.app

/** R8's name of androidx.fragment.app.Fragment, as the program list's adapter and a merged dispatcher name it. */
typealias i0_2 = Fragment
