package results

/** Written from its caller (the entry app.util4.ConverterBase.handle takes; nothing reads a member of it); no library class was found for it. */
interface ResultEntry
