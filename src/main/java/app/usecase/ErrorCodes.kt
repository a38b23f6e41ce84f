/*
 * Codes that ChatEventListener puts into UseCaseError to tell subscribers how a room connection
 * ended.
 */
package app.usecase

val gateway = 1
val connectionClosed = 2
val banned = 3
val inactive = 4
