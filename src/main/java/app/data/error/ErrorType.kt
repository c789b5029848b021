package app.data.error

/** The chat's load error kinds under the name ChatStateLambda imports them by (see errors.ErrorType). */
typealias ErrorType = errors.ErrorType
