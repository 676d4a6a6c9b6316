/*
 * Defines the contract between the trade-message view and model. The view receives a list of
 * TradeMessageEntity with a flag, and the model returns Observables for a paged message fetch and
 * for sending a message.
 */
package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TradeMessageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TradeMessageContract {

  interface TradeMessageContractView extends IView {
    void showMessages(List<TradeMessageEntity> dataCacheList, boolean b);
  }

  interface TradeMessageContractModel extends IModel {
    /**
     * index and pagesize choose which page of messages is requested and how big it is.
     */
    Observable<BaseResponse<List<TradeMessageEntity>>> getTradeMessages(int index, int pagesize);

    Observable<BaseResponse> sendMessage(String id, String s);
  }

}
