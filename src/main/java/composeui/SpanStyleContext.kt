package composeui

/**
 * What the font-attribute span callback (app.lambda.DispatchLambda kind 6) captures besides the text: the
 * paragraph whose font state it resolves typefaces with. Written from its caller; no library class was found for it.
 */
class SpanStyleContext(@JvmField val paragraphState: Any?)
