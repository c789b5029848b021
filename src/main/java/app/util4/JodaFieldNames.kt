package app.util4

import org.joda.time.DateTimeField

/** R8 name of Joda's DateTimeField.get(instant) as ConverterBase.computeFields calls it: the field's value at [millis]. */
fun DateTimeField.c(millis: Long): Int = get(millis)
