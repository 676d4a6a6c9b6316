/*
 * Declares the Retrofit service through which the app calls its backend: each abstract method maps
 * to one POST endpoint, and the Retrofit instance that creates the implementation supplies the
 * base URL, converters and call adapter. All methods but uploadHead send a HashMap as
 * form-url-encoded fields; uploadHead sends a multipart body instead. Each call yields an RxJava
 * Observable of BaseResponse, parameterized with a payload entity where the method declares one.
 * The interface holds no state and imposes no call order.
 */
package com.lanviza.www.mvp.model.api;

import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.AnswerEntity;
import com.lanviza.www.mvp.entity.ApplyEntity;
import com.lanviza.www.mvp.entity.BargingEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.ChannelEntity;
import com.lanviza.www.mvp.entity.ChildreAccountEntity;
import com.lanviza.www.mvp.entity.CollectionGameEntity;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.CommentDetailEntity;
import com.lanviza.www.mvp.entity.ExsitEntity;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.FillRebateEntity;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.entity.GameFilterEntity;
import com.lanviza.www.mvp.entity.GameQuestionEntity;
import com.lanviza.www.mvp.entity.GameVoucherEntity;
import com.lanviza.www.mvp.entity.GiftPackageEntity;
import com.lanviza.www.mvp.entity.LoginEntity;
import com.lanviza.www.mvp.entity.MineEntity;
import com.lanviza.www.mvp.entity.MyCommentEntity;
import com.lanviza.www.mvp.entity.OpenEntity;
import com.lanviza.www.mvp.entity.QuestionDetailEntity;
import com.lanviza.www.mvp.entity.QuestionEntity;
import com.lanviza.www.mvp.entity.RebateApplyEntity;
import com.lanviza.www.mvp.entity.ReceiveEntity;
import com.lanviza.www.mvp.entity.RechargeBean;
import com.lanviza.www.mvp.entity.ReplyMessageEntity;
import com.lanviza.www.mvp.entity.ReviewEntity;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.entity.ShareEntity;
import com.lanviza.www.mvp.entity.SpeakerEntity;
import com.lanviza.www.mvp.entity.SplshBean;
import com.lanviza.www.mvp.entity.SystemMessageEntity;
import com.lanviza.www.mvp.entity.TaskCateGoryEntity;
import com.lanviza.www.mvp.entity.TaskChildEntity;
import com.lanviza.www.mvp.entity.TradeDetailEntity;
import com.lanviza.www.mvp.entity.TradeMessageEntity;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.entity.UserAgentEntity;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.entity.VoucherDaiEntity;
import com.lanviza.www.mvp.entity.VoucherEntity;
import com.lanviza.www.mvp.entity.WealFareEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 主接口
 */
public interface MainApiService {

    @FormUrlEncoded
    @POST("/wuyao/player/account-register")
    Observable<BaseResponse<LoginEntity>> registerAccount(@FieldMap HashMap<String, Object> params);

    /**
     * Returns the same LoginEntity payload as registerAccount and login, so one success path can
     * handle all three responses.
     */
    @FormUrlEncoded
    @POST("/wuyao/player/phone-register")
    Observable<BaseResponse<LoginEntity>> registerByPhone(@FieldMap HashMap<String, Object> params);

    /**
     * A raw BaseResponse declares no payload type, so callers can read only what BaseResponse
     * itself defines. The other SMS senders in this file and sendSafeSms in TradeApiService have
     * this same shape.
     */
    @FormUrlEncoded
    @POST("/wuyao/sms/send-register")
    Observable<BaseResponse> sendRegisterSms(@FieldMap HashMap<String, Object> params);

    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL carries. The same holds for every endpoint in these interfaces.
     */
    @FormUrlEncoded
    @POST("/wuyao/player/core")
    Observable<BaseResponse<MineEntity>> getPlayerCore(@FieldMap HashMap<String, Object> params);

    /**
     * The payload type differs from getPlayerCore: UserEntity here, MineEntity there, so the two
     * results cannot be swapped for each other.
     */
    @FormUrlEncoded
    @POST("/wuyao/player/info")
    Observable<BaseResponse<UserEntity>> getUserInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/sms/send-binding")
    Observable<BaseResponse> sendBindingSms(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("/wuyao/sms/send-untying")
    Observable<BaseResponse> sendUntyingSms(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/player/binding-phone")
    Observable<BaseResponse> bindPhone(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/player/untying-phone")
    Observable<BaseResponse> unbindPhone(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/player/edit-nickname")
    Observable<BaseResponse> editNickname(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/player/realname")
    Observable<BaseResponse> submitRealname(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("/wuyao/player/edit-password")
    Observable<BaseResponse> editPassword(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/player/binding-alipay")
    Observable<BaseResponse> bindAlipay(@FieldMap HashMap<String, Object> params);

    /**
     * Unlike the gift, coupon and collection listings that follow, which return lists, this
     * returns a single FooterPrintEntity object.
     */
    @FormUrlEncoded
    @POST("/wuyao/player/footprint")
    Observable<BaseResponse<FooterPrintEntity>> getFootprint(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/gift/my-gift")
    Observable<BaseResponse<List<GiftPackageEntity>>> getMyGifts(@FieldMap HashMap<String, Object> params);

    /**
     * Coupons here parse to VoucherEntity, while getMyVouchers and getGameVouchers use
     * VoucherDaiEntity and GameVoucherEntity. The three lists hold distinct types.
     */
    @FormUrlEncoded
    @POST("/wuyao/player/my-coupon")
    Observable<BaseResponse<List<VoucherEntity>>> getMyCoupons(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/collection/my-collection-game")
    Observable<BaseResponse<List<CollectionGameEntity>>> getMyCollectionGames(@FieldMap HashMap<String, Object> params);

    /**
     * CollectionResultEntity is also the payload of receiveTask and collectTrade, so one result
     * handler can serve all three calls.
     */
    @FormUrlEncoded
    @POST("/wuyao/collection/collection-game")
    Observable<BaseResponse<CollectionResultEntity>> collectGame(@FieldMap HashMap<String, Object> params);

    /**
     * Returns one AnswerEntity rather than a list. getMyQuestions and getMyComments return a
     * single object in the same way.
     */
    @FormUrlEncoded
    @POST("/wuyao/answer/my-answer")
    Observable<BaseResponse<AnswerEntity>> getMyAnswers(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/answer/my-question")
    Observable<BaseResponse<QuestionEntity>> getMyQuestions(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/player/feedback")
    Observable<BaseResponse> submitFeedback(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/task/category")
    Observable<BaseResponse<TaskCateGoryEntity>> getTaskCategories(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/task/children")
    Observable<BaseResponse<TaskChildEntity>> getTaskChildren(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/task/receive")
    Observable<BaseResponse<CollectionResultEntity>> receiveTask(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/trade-list")
    Observable<BaseResponse<List<TransactionEntity>>> getTradeList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/trade-details")
    Observable<BaseResponse<TradeDetailEntity>> getTradeDetails(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/game/game-category")
    Observable<BaseResponse<List<CategoryBean>>> getGameCategories(@FieldMap HashMap<String, Object> params);
    /**
     * The only multipart call in this interface. Each map key becomes the name of a form-data
     * part, and each RequestBody supplies that part's content and content type. Retrofit adds a
     * Content-Transfer-Encoding of binary by default and rejects a null map, key or value with
     * IllegalArgumentException.
     */
    @Multipart
    @POST("/wuyao/player/head")
    Observable<BaseResponse> uploadHead(@PartMap Map<String, RequestBody> params);
    /**
     * GameEntity lists also come from getGameList and getGameHall, so item views built for one of
     * these lists fit the other two.
     */
    @FormUrlEncoded
    @POST("/wuyao/game/notice")
    Observable<BaseResponse<List<GameEntity>>> getGameNotices(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/advert/start")
    Observable<BaseResponse<SplshBean>> getSplashAdvert(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/collection/collection-trade")
    Observable<BaseResponse<CollectionResultEntity>> collectTrade(@FieldMap HashMap<String, Object> params);

    /**
     * Shares the List<TransactionEntity> payload with getTradeList, getDeals and getGameTrades.
     */
    @FormUrlEncoded
    @POST("/wuyao/collection/my-collection-trade")
    Observable<BaseResponse<List<TransactionEntity>>> getMyCollectionTrades(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/deal")
    Observable<BaseResponse<List<TransactionEntity>>> getDeals(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/children-account")
    Observable<BaseResponse<List<ChildreAccountEntity>>> getChildAccounts(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/bargaining")
    Observable<BaseResponse<List<BargingEntity>>> getBargainings(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/sms/send-forget")
    Observable<BaseResponse> sendForgetSms(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/voucher/my-list")
    Observable<BaseResponse<List<VoucherDaiEntity>>> getMyVouchers(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/interact/reply-message-list")
    Observable<BaseResponse<List<ReplyMessageEntity>>> getReplyMessages(@FieldMap HashMap<String, Object> params);

    /**
     * Uses the same ReplyMessageEntity item type as getReplyMessages, although it posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("/wuyao/interact/fabulous-message-list")
    Observable<BaseResponse<List<ReplyMessageEntity>>> getFabulousMessages(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("/wuyao/interact/trade-message-list")
    Observable<BaseResponse<List<TradeMessageEntity>>> getTradeMessages(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("/wuyao/interact/unread-count")
    Observable<BaseResponse<UnReadCountEntity>> getUnreadCount(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/agreement/user")
    Observable<BaseResponse<UserAgentEntity>> getUserAgreement(@FieldMap HashMap<String, Object> params);

    /**
     * One of two endpoints under /box rather than /wuyao; recordShare is the other. Both still
     * resolve against the same host as the rest.
     */
    @FormUrlEncoded
    @POST("/box/share/content")
    Observable<BaseResponse<ShareEntity>> getShareContent(@FieldMap HashMap<String, Object> params);

    /**
     * The result arrives as an ExsitEntity object and is not read from the response code. Callers
     * therefore have to read the payload to learn the outcome.
     */
    @FormUrlEncoded
    @POST("/wuyao/player/is-exist")
    Observable<BaseResponse<ExsitEntity>> checkPlayerExists(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/player/forget")
    Observable<BaseResponse> resetPassword(@FieldMap HashMap<String, Object> params);

    /**
     * Menu items use ChannelEntity, the same item type that VersionSignApiService.getDefaultMenus
     * returns.
     */
    @FormUrlEncoded
    @POST("/wuyao/menu/all-menu")
    Observable<BaseResponse<List<ChannelEntity>>> getAllMenus(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/notice/home-page")
    Observable<BaseResponse<List<SpeakerEntity>>> getHomeSpeakers(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/interact/system-message-list")
    Observable<BaseResponse<List<SystemMessageEntity>>> getSystemMessages(@FieldMap HashMap<String, Object> params);

    /**
     * Returns a single SystemMessageEntity, the same type as each item in getSystemMessages.
     */
    @FormUrlEncoded
    @POST("/wuyao/interact/system-message-detail")
    Observable<BaseResponse<SystemMessageEntity>> getSystemMessageDetail(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/box/share/record")
    Observable<BaseResponse> recordShare(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/comment/my-comment")
    Observable<BaseResponse<MyCommentEntity>> getMyComments(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/voucher/game-voucher")
    Observable<BaseResponse<List<GameVoucherEntity>>> getGameVouchers(@FieldMap HashMap<String, Object> params);
    /**
     * Unlike receiveGift, which returns a ReceiveEntity, this call declares no typed payload.
     */
    @FormUrlEncoded
    @POST("/wuyao/voucher/receive-voucher")
    Observable<BaseResponse> receiveVoucher(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/coin/withdraw-page")
    Observable<BaseResponse<RechargeBean>> getWithdrawPage(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/coin/withdraw-money")
    Observable<BaseResponse> withdrawMoney(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/rebate/revoke")
    Observable<BaseResponse> revokeRebate(@FieldMap HashMap<String, Object> params);


    @FormUrlEncoded
    @POST("/wuyao/game/game-list")
    Observable<BaseResponse<List<GameEntity>>> getGameList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/advert/category")
    Observable<BaseResponse<List<AdvertEntity>>> getAdvertCategories(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/game/game-filter")
    Observable<BaseResponse<GameFilterEntity>> getGameFilter(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/game/game-hall")
    Observable<BaseResponse<List<GameEntity>>> getGameHall(@FieldMap HashMap<String, Object> params);

    /**
     * Search results parse to SearchResultEntity, not the GameEntity used by the other game lists.
     */
    @FormUrlEncoded
    @POST("/wuyao/game/game-search")
    Observable<BaseResponse<List<SearchResultEntity>>> searchGames(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/service/get-list")
    Observable<BaseResponse<List<OpenEntity>>> getServices(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/game/game-detail")
    Observable<BaseResponse<GameDetailEntity>> getGameDetail(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/trade/game-trade")
    Observable<BaseResponse<List<TransactionEntity>>> getGameTrades(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/comment/game-comment")
    Observable<BaseResponse<List<ReviewEntity>>> getGameComments(@FieldMap HashMap<String, Object> params);

    /**
     * Returns one WealFareEntity object rather than a list.
     */
    @FormUrlEncoded
    @POST("/wuyao/game/game-welfare")
    Observable<BaseResponse<WealFareEntity>> getGameWelfare(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/gift/receive-gift")
    Observable<BaseResponse<ReceiveEntity>> receiveGift(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/comment/publish-comment")
    Observable<BaseResponse> publishComment(@FieldMap HashMap<String, Object> params);

    /**
     * Returns a single CommentDetailEntity, while getGameComments returns a list of ReviewEntity.
     */
    @FormUrlEncoded
    @POST("/wuyao/comment/children")
    Observable<BaseResponse<CommentDetailEntity>> getCommentChildren(@FieldMap HashMap<String, Object> params);

    /**
     * Returns FabulousEntity, as likeAnswer does, so one handler can process both responses.
     */
    @FormUrlEncoded
    @POST("/wuyao/comment/fabulous-comment")
    Observable<BaseResponse<FabulousEntity>> likeComment(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/answer/game-question")
    Observable<BaseResponse<GameQuestionEntity>> getGameQuestions(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/answer/put-question")
    Observable<BaseResponse> putQuestion(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/answer/question-detail")
    Observable<BaseResponse<QuestionDetailEntity>> getQuestionDetail(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/answer/answer-question")
    Observable<BaseResponse> answerQuestion(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/answer/fabulous")
    Observable<BaseResponse<FabulousEntity>> likeAnswer(@FieldMap HashMap<String, Object> params);

    /**
     * Items are ApplyEntity here but RebateApplyEntity in getApplyList, so the two lists need
     * separate models.
     */
    @FormUrlEncoded
    @POST("/wuyao/rebate/wait-apply-list")
    Observable<BaseResponse<List<ApplyEntity>>> getWaitApplyList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/rebate/apply-list")
    Observable<BaseResponse<List<RebateApplyEntity>>> getApplyList(@FieldMap HashMap<String, Object> params);

    /**
     * fillRebate and getFailRebate share the FillRebateEntity payload.
     */
    @FormUrlEncoded
    @POST("/wuyao/rebate/fill-rebate")
    Observable<BaseResponse<FillRebateEntity>> fillRebate(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("/wuyao/rebate/fail-rebate")
    Observable<BaseResponse<FillRebateEntity>> getFailRebate(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("/wuyao/rebate/apply")
    Observable<BaseResponse> applyRebate(@FieldMap HashMap<String, Object> params);

    /**
     * With Retrofit's RxJava 2 adapter, every method here, this one included, returns a cold
     * Observable. Nothing is sent until subscription, and each new subscription sends a fresh
     * request.
     */
    @FormUrlEncoded
    @POST("/wuyao/player/login")
    Observable<BaseResponse<LoginEntity>> login(@FieldMap HashMap<String, Object> params);

}
