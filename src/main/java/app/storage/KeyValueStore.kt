package app.storage

/**
 * The app's key/value store; PreferenceStorage is the implementation and callers cast to it.
 */
interface KeyValueStore
