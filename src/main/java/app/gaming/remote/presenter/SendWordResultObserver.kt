/*
 * Ignores both the result and any error from sending a word.
 */
package app.gaming.remote.presenter

import app.usecase.ResultConsumer
import app.usecase.UseCaseError

class SendWordResultObserver: ResultConsumer<Boolean>() {

    override fun onSuccess(data: Boolean) {
    }

    override fun onError(error: UseCaseError?) {

    }
}
