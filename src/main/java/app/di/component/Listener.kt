/*
 * Declares Listener, an empty interface with no members to implement.
 */
package app.di.component

interface Listener
