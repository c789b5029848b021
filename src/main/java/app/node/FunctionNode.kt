package app.node

import modifier.q_2

/**
 * The modifier node FunctionNodeElement creates: it holds the element's [function], swapped in place when the
 * element changes. Written from its caller; no library class was found for it (nothing in the sources reads the
 * function back, so the node only keeps it).
 */
class FunctionNode(@JvmField var function: () -> Any?) : q_2()
