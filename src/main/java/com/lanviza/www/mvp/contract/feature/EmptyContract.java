package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;

/**
 * Contract with no requests, for screens needing only the base types.
 */
public interface EmptyContract {
    interface EmptyModel extends IModel {

    }

    interface EmptyView extends IView {

    }
}
