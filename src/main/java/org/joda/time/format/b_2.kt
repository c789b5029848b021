package org.joda.time.format

/** R8 name of Joda-Time's DateTimeFormatter (the parser argument of PartialConverter.getPartialValues), as app.util4.ConverterBase uses it. */
typealias b_2 = DateTimeFormatter
