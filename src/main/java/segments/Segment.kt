package segments

/** Written from its caller (the segment app.util4.ConverterBase.select takes; nothing reads a member of it); no library class was found for it. */
interface Segment
