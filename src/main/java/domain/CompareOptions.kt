package domain

/**
 * Written from its caller (material i0_2 kind 4 hands it to the compare screen, ew.g0_2.b, which reads no member of
 * it); no library class was found for it. The compare screen's display options; none is named in the sources.
 */
class CompareOptions
