package com.ixsaro.words.view.base;

import app.presenter.base.ViewContract;

import mvp.view.decorator.executor.ViewExecutor;

/**
 * ViewContract needs no methods, so this class overrides none.
 */
public class DecoratedMvpView implements ViewContract {
    public DecoratedMvpView(ViewContract delegate, ViewExecutor executor) {
    }


}
