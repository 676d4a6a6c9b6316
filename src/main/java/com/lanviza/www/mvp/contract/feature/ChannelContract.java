/*
 * Pairs a model that fetches channel lists as Observables of BaseResponse with a view that shows
 * them, one method pair for each kind of list.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ChannelEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ChannelContract {
    interface ChannelModel2 extends IModel {
        /**
         * Narrows the lookup by a space string; loadAllChannels takes no argument but returns the
         * same list type.
         */
        Observable<BaseResponse<List<ChannelEntity>>> loadChannels(String space);

        Observable<BaseResponse<List<ChannelEntity>>> loadAllChannels();
    }

    interface ChannelView extends IView {
        void showChannels(List<ChannelEntity> channels);

        void showAllChannels(List<ChannelEntity> allChannels);
    }
}
