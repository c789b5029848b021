package nullability

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's Jsr305Settings (global, migration and per-annotation report levels), under the name the decompiled reflection code uses. */
typealias ReportLevelSettings = Jsr305Settings

/** The report levels set for single annotations. */
val Jsr305Settings.userDefinedLevels: Map<FqName, ReportLevel>
    get() = userDefinedLevelForSpecificAnnotation
