// R8 name zr.l_2: compose-shimmer's Shimmer (the shimmer state a placeholder modifier draws with).
package zr

typealias l_2 = com.valentinilk.shimmer.Shimmer
