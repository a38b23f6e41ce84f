/*
 * Holds the user's profile, counters and auth token for the session; GetUserUseCase copies a user
 * response into these fields, JoinRoomUseCase reads them to build UserDetails, and the predicates
 * derive state from them.
 */
package app.session

import app.billing.flow.RandomCodeGenerator
import app.statistics.StatisticsEntity

/**
 *
 * Session-scoped storage for the user's data: username, names, e-mail, registration date,
 * word bonus, premium days and the auth token.
 */
class UserSession(var authToken: String? = null) {

    fun setUsername(username:String?) {
        this.username = username;

    }

    @JvmField
    var username : String? = null;

    var firstName: String? = null;

    var lastName: String? = null;

    var profilePicture: String? = null;

    var email: String? = null

    var registrationDate: String? = null

    var wordBonus: Int = 0

    var premiumDays: Int = 0

    var purchaseKey: String? = null

    var statistics: StatisticsEntity? = null

    fun isSignedIn(): Boolean {
        // Needs both email and authToken, so a token alone counts as signed out.
        return email != null && authToken != null
    }

    fun hasPremium(): Boolean {
        return premiumDays > 0;
    }

    fun hasWordBonus(): Boolean {
        return wordBonus > 0;
    }

    fun initials(): String {
        return RandomCodeGenerator.firstCharacter(firstName) + RandomCodeGenerator.firstCharacter(lastName);
    }

    fun reset(value: String?) {
        // Only replaces purchaseKey; no other field is cleared.
        purchaseKey = value
    }

    fun updateStatisticsEntity(statistics: StatisticsEntity) {
        this.statistics = statistics
    }

}
