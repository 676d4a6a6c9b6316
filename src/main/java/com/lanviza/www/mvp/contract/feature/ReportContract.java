/*
 * Declares a model that submits a report by correlation id, int type and content, and a view with
 * no extra methods.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

public interface ReportContract {
    interface ReportModel extends IModel {
        Observable<BaseResponse> submitReport(String correlationId, int type, String content);
    }

    interface ReportView extends IView {

    }
}
