package app.presenter.base

/**
 * Base class for all presenter classes.
 */
open class PresenterBase<T : ViewContract>{

    /**
     * A view reference is held for presenters so that we can communicate events to the UI
     */
    var view : T? = null

    /**
     * Second view slot; nothing in this class reads or writes it.
     */
    var auxView : T? = null
}
