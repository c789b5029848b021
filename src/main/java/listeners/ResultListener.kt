package listeners

/** Written from its caller (a supertype of app.util4.ConverterBase, which overrides none of its members); no library class was found for it. */
interface ResultListener
