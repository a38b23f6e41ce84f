package com.ixsaro.words.model

/**
 * Models kept in memory across screens. Nothing in the app stores one yet, so clearing has nothing
 * to drop.
 */
object ModelCache {
    fun clear() {
    }
}
