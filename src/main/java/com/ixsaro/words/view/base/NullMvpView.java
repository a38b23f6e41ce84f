/*
 * Implements ViewContract with an empty body and declares no members of its own.
 */
package com.ixsaro.words.view.base;

import app.presenter.base.ViewContract;

public class NullMvpView implements ViewContract {
}
