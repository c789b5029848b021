package app.db

import app.converter.GenderConverter
import app.data.TypeConverters
import za.x_2

class ConverterProvider(
    private val database: x_2,
    private val variant: Int
) : Function0<Any> {
    /**
     * Variants 0 and 1 both give TypeConverters. Any other variant gives GenderConverter.
     */
    override fun invoke(): Any =
        when(variant) {
            0 -> database.r(TypeConverters::class)
            1 -> database.r(TypeConverters::class)
            else -> database.r(GenderConverter::class)
        }
}
