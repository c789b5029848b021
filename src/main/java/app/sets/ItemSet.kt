package app.sets

/** The set the decompiled reflection code collects substituted members into (kotlin-reflect's SmartSet, whose constructor is private): an insertion-ordered set. */
typealias ItemSet = java.util.LinkedHashSet<Any?>
