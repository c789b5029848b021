package yp

/** R8 name `yp.d_2`: Vico's Insets (start, top, end, bottom in dp). */
typealias d_2 = com.patrykandpatrick.vico.core.common.Insets
