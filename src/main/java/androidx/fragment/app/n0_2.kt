package androidx.fragment.app

/** R8 name `androidx.fragment.app.n0_2`: androidx's FragmentActivity (what Fragment.requireActivity() gives). */
typealias n0_2 = FragmentActivity
