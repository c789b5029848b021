package typing

import com.fasterxml.jackson.databind.JavaType

/**
 * Written from its caller (AppHelpers.createReferenceProperty); no library class was found for it (Jackson's own
 * MapperConfig has no such member). Finds the member of a type that a description names.
 */
interface MapperConfig {
    fun findMember(type: JavaType, description: BeanDescription): AnnotatedMember
}

/** Written from its caller (AppHelpers.createReferenceProperty); no library class was found for it: what describes a bean. */
interface BeanDescription
