package app.tracking

/**
 * Marker interface with no members; implementations add their own API.
 */
interface Tracker
