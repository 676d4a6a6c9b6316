/*
 * Handles the comment detail screen: liking a comment, posting a comment or reply, and loading
 * replies page by page. A like or post that fails shows the server's message. One that succeeds
 * updates the view and then posts an EventBusEntity built with 10 on the event bus. Reply loading
 * keeps pageIndex, which a refresh resets to 1 and which advances only when a page arrives.
 * onDestroy drops the injected references after the base teardown.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.CommentDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CommentDetailEntity;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.FabulousEntity;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CommentDetailPresenter extends BasePresenter<CommentDetailContract.CommentDetailModel2,CommentDetailContract.CommentDetailView>{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader2 imageLoader;
    @Inject
    AppManager appManager;

    private int pageIndex=1;
    public CommentDetailPresenter(CommentDetailContract.CommentDetailModel2 model, CommentDetailContract.CommentDetailView view) {
        super(model,view);
    }

    /**
     * 评论点赞
     * @param commentId   评论id
     */
    public void fabulousComment(String commentId,int position) {
        // Passes false as the refresh flag to the view binding, and position is handed back
        // unchanged to showFabulous.
        model.loadFabulous(commentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view,false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FabulousEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FabulousEntity> fabulousEntityBaseResponse) {
                        // With a failure code, only msg is shown and no event is posted. On
                        // success, the view is updated first and the event goes out after it.
                        if(fabulousEntityBaseResponse.code!=1){
                            view.showMessage(fabulousEntityBaseResponse.msg);
                        }else{
                            view.showFabulous(fabulousEntityBaseResponse.data,position);
                            EventBusManager.getInstance().post(new EventBusEntity(10));
                        }
                    }
                });
    }

    /**
     * 评论操作
     * The activity passes (gameId, type, reply target id, text): the last two are named the other
     * way round here and go on in that order to the model's (gameId, type, commentId, content).
     */
    public void submitComment(String targetId, int targetType, String content,String commentId) {
        // A failed post is not retried, so one comment is sent once even if its reply is lost.
        model.postComment(targetId,targetType,content,commentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,2))
                .compose(RxTransformers.bindToView(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A successful post sends the same event value, 10, as a successful like,
                        // so this value alone does not tell listeners which of the two happened.
                        if(baseResponse.code!=1){
                            view.showMessage(baseResponse.msg);
                        }else{
                            view.onCommentPosted();
                            EventBusManager.getInstance().post(new EventBusEntity(10));
                        }
                    }
                });
    }

    /**
     * 加载评论回复详情数据
     * @param isRefresh     是否需要刷新页面数据
     */
    public void loadComments(String commentId,String order,boolean isRefresh) {
        if(isRefresh){
            pageIndex=1;
        }
        // Page size is 10; the current page is sent and the counter moves on only when the page
        // arrives, so a failed page is asked for again.
        model.loadCommentDetail(commentId,order,pageIndex,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view,isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentDetailEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentDetailEntity> commentDetailEntityBaseResponse) {
                        // Unlike the list presenters, a failure code here shows the server message
                        // instead of an empty result, and pageIndex stays put, so a failed page 3
                        // is requested as page 3 again.
                        if(commentDetailEntityBaseResponse.code!=1){
                            view.showMessage(commentDetailEntityBaseResponse.msg);
                        }else{
                            // The counter advances before showCommentDetail, so after the first
                            // page arrives it reads 2 for the next load-more.
                            pageIndex++;
                            view.showCommentDetail(commentDetailEntityBaseResponse.data,isRefresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
