package app.usecase

/**
 *
 * Empty input for use cases that need no arguments.
 *
 */
class UseCaseHelper {

}
