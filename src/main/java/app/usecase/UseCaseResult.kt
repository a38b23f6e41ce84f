package app.usecase

/**
 *
 * Holder object for returning results or errors encountered during the use case execution.
 *
 */
class UseCaseResult<out T : Any?> {

    private var error: UseCaseError? = null

    val value: T?

    constructor(error: UseCaseError) {
        this.value = null
        this.error = error
    }

    constructor(value: T?) {
        this.value = value
    }

    /**
     * Success needs a non-null value and no error, so a null value counts as failure.
     */
    val isSuccess: Boolean
        get() = error == null && value != null;

    fun getError(): UseCaseError? {
        return error;
    }



}
