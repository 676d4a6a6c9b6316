/*
 * Declares a view that receives string lists with a more flag, and a model that adds nothing to
 * IModel.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;

import java.util.List;

public interface StringListContract {
    interface StringListModel extends IModel {

    }

    interface StringListView extends IView {

        void showStrings(List<String> data, boolean more);
    }
}
