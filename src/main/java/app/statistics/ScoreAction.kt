package app.statistics

/**
 * What a profile image request does; Gson sends the constant name under the key "action".
 */
enum class ScoreAction {
    UPDATE,
    DELETE
}
