package com.lanviza.arms.mvp;

/**
 * Model side of the MVP contracts. A model is released together with its presenter.
 */
public interface IModel {

    /**
     * Called by BasePresenter.onDestroy; a model drops its references here.
     */
    void onDestroy();
}
