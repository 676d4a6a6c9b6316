/*
 * Declares a settings view and model that add no methods beyond IView and IModel.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;

/**
 * 设置
 */
public interface SettingsContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
