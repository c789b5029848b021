package sp

import com.patrykandpatrick.vico.core.cartesian.Scroll

/** R8 name `sp.m_2`: Vico's Scroll (the scroll request VicoScrollState.scroll takes), as as.EventFlowHandler kind 11 casts it. */
typealias m_2 = Scroll
