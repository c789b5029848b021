package finders

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder

/**
 * kotlin-reflect's ClassDataFinder with its method under the implementers' name (app.imageload.TypeDispatcher):
 * findClassifier is findClassData (the class data of a class id, or null).
 */
interface ClassifierFinder : ClassDataFinder {
    fun findClassifier(classId: ClassId): ClassifierData?

    override fun findClassData(classId: ClassId): ClassifierData? = findClassifier(classId)
}

/** kotlin-reflect's ClassData under the name app.imageload.TypeDispatcher uses. */
typealias ClassifierData = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
