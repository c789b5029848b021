package com.garnoro.close.api.converter.base

/**
 * Turns one object of the Close API ([D], as the API sends it) into the SDK's model ([M]).
 * Declared nowhere in the sources; written from the converters that extend it.
 */
abstract class DtoToModelConverter<M, D> {
    abstract fun convertDtoToModel(dto: D): M

    /** Each object of [dtos] converted, in order. */
    fun convertDtoListToModel(dtos: List<D>): List<M> = dtos.map { convertDtoToModel(it) }
}
