package com.garnoro.close.api.base

/**
 * A failed call of the SDK as its facades hand it to their callers; the subclasses in `errors`
 * tell the kinds apart, a plain Failure is an unexpected one.
 */
open class Failure
