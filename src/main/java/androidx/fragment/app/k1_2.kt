package androidx.fragment.app

/** R8 name `androidx.fragment.app.k1_2`: androidx's FragmentManager (the type the lifecycle callbacks and adapters take). */
typealias k1_2 = FragmentManager
