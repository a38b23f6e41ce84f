/*
 * Marker interface for a use case's input and output types; it declares no members.
 */
package app.usecase

interface UseCaseContract<I, O> {
}
