package app.presenter.base

import app.annotation.ViewMarker

/**
 * View contract marker interface for compliance with the MVP pattern.
 */
@ViewMarker
open interface ViewContract
