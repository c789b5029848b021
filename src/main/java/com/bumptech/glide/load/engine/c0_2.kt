package com.bumptech.glide.load.engine

/** R8 name of Glide's Resource (recycled by the resource recycler). */
typealias c0_2 = Resource<*>
