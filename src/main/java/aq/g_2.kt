package aq

/** R8 name `aq.g_2`: Vico's ExtraStore (the extra values a chart model carries beside its series). */
typealias g_2 = com.patrykandpatrick.vico.core.common.data.ExtraStore
