/*
 * Ignores both the result and any error from saving a word's score.
 */
package app.gaming.remote.presenter

import app.network.ApiResponse
import app.usecase.ResultConsumer
import app.usecase.UseCaseError

class SaveScoreResultObserver: ResultConsumer<ApiResponse>() {
    override fun onSuccess(data: ApiResponse) {

    }

    override fun onError(error: UseCaseError?) {

    }
}
