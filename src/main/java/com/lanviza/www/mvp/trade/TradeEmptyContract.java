/*
 * Declares a model and view pair that add no methods to the framework interfaces they extend.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;

public interface TradeEmptyContract {

    interface TradeEmptyModel extends IModel {
    }

    interface TradeEmptyView extends IView {
    }
}
