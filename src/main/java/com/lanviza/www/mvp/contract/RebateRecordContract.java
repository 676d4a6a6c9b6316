/*
 * Lists rebate records page by page, filtered by a type string, and cancels a single rebate for a
 * user; the view receives each page with a hasMore flag.
 */
package com.lanviza.www.mvp.contract;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.RebateApplyEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for rebate list and cancel.
 */
public interface RebateRecordContract {

    interface RebateRecordModel extends IModel {

        Observable<BaseResponse<List<RebateApplyEntity>>> loadRebateRecords(String type, int page, int pageSize);

        /**
         * Returns the raw BaseResponse, whose data is untyped, so callers read only code and msg.
         */
        Observable<BaseResponse> cancelRebate(String rebateId, String uid);
    }

    interface RebateRecordView extends IView {

        void showRebateRecords(List<RebateApplyEntity> records, boolean hasMore);
    }
}
