package app.presenter.base

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

/**
 * View contract marker interface for compliance with the MVP pattern.
 */
@ThreadDecoratedView
open interface ViewContract
