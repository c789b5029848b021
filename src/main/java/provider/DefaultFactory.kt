package provider

/** Written from its caller (app.util4.ConverterBase.newDefault builds DefaultFactory(0)); no library class was found for it. */
class DefaultFactory(@JvmField val kind: Int)
