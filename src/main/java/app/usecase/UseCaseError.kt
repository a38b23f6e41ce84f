/*
 * Error held by a UseCaseResult: a numeric code plus optional text.
 */
package app.usecase

data class UseCaseError(val code: Int?, val message: String? = null)
