package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;

/**
 * Declares a model and view pair that add no methods to IModel and IView.
 */
public interface BlankContract {
    interface BlankModel extends IModel {

    }

    interface BlankView extends IView {

    }
}
