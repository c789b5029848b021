package chartstore

/** The extra values a chart model carries (Vico 2.0.3's ExtraStore). */
typealias ExtraValues = com.patrykandpatrick.vico.core.common.data.ExtraStore
