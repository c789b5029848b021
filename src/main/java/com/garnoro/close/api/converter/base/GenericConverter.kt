package com.garnoro.close.api.converter.base

/**
 * A converter both ways between the SDK's model ([M]) and the object the Close API exchanges ([D]).
 * Declared nowhere in the sources; written from the converters that extend it.
 */
abstract class GenericConverter<M, D> : DtoToModelConverter<M, D>() {
    abstract fun convertModelToDto(model: M): D
}
