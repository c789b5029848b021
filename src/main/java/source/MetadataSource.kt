package source

/**
 * What app.metadata.ClassHeader's second constructor is built from (it keeps the source as the header's kind and
 * starts with an empty list and an empty map). Its users read no member of it, so it declares none.
 */
interface MetadataSource
