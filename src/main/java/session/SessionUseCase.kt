/*
 * A use case over the shared UserSession, from UseCaseHelper input to Boolean.
 */
package session

import app.session.UserSession
import app.usecase.UseCase
import app.usecase.UseCaseHelper

class SessionUseCase(val userSession: UserSession) : UseCase<UseCaseHelper, Boolean>()
