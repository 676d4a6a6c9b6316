/*
 * Declares a model and view pair that add no methods to the framework interfaces they extend.
 */
package com.lanviza.www.mvp.contract;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;

public interface BlankContract {

    interface BlankModel extends IModel {
    }

    interface BlankView extends IView {
    }
}
