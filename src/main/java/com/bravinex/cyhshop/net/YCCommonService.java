/*
 * Declares Retrofit endpoints that POST to paths relative to the client's base URL and return
 * RxJava Observables of YCBaseBean<T>, where T is the decoded result. JSON endpoints take a
 * ready-made okhttp3 RequestBody, which Retrofit sends unchanged, and fix Content-Type and Accept
 * to application/json. The two @Multipart upload endpoints instead send each map entry as a named
 * part. Most endpoints also take a caller-supplied token for the TOKEN header; listMineBanners,
 * addCityHistory, listBusinessTypes and bindDriver do not. Nothing is sent until the returned
 * Observable is subscribed.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.baselib.bean.YCBaseBean;
import com.bravinex.cyhshop.common.bean.BaseListBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.common.bean.ResultBean;
import com.bravinex.cyhshop.common.bean.UploadPhotoBean;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDebtInfo;
import com.bravinex.cyhshop.ui.order.bean.OrderVirtualPhoneBean;
import com.bravinex.cyhshop.ui.order.bean.PayOrderCheckBean;
import com.bravinex.cyhshop.ui.order.bean.RefundCauseBean;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderMoneyBean;
import com.bravinex.cyhshop.ui.order.bean.RefundSelectProductListBean;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import com.bravinex.cyhshop.ui.user.bean.MineBanner;
import com.bravinex.cyhshop.ui.user.bean.MineMessage;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeBean;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public abstract interface YCCommonService
{
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("public/my/banner-list")
  public abstract Observable<YCBaseBean<MineBanner>> listMineBanners();

  /**
   * The caller builds the RequestBody, including its JSON encoding. The result type
   * BaseListBean<SelectCityBean> matches UserApi.addCityHistory.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("shop/history/cities/add")
  public abstract Observable<YCBaseBean<BaseListBean<SelectCityBean>>> addCityHistory(@Body RequestBody body);

  /**
   * Takes no arguments at all. The StoreCategoryItem list matches the items
   * UserApi.listStoreCategories returns.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("shop/business-type/list")
  public abstract Observable<YCBaseBean<List<StoreCategoryItem>>> listBusinessTypes();

  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/refund-apply")
  public abstract Observable<YCBaseBean<Boolean>> applyRefund(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Shares the RecommendedBean result with listLimitSkus, so both can feed the same display code.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/redpaper/sku-list-by-category")
  public abstract Observable<YCBaseBean<RecommendedBean>> listSkusByCategory(@Header("TOKEN") String token, @Body RequestBody body);

  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/dtf/cancel")
  public abstract Observable<YCBaseBean<ResultBean>> cancelDtf(@Header("TOKEN") String token, @Body RequestBody body);

  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/debt/details")
  public abstract Observable<YCBaseBean<OverdraftBean>> getDebtDetails(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Result type SellerInviterCodeBean is the same one UserApi.checkSellerInviterCode decodes.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("shop/invite/check")
  public abstract Observable<YCBaseBean<SellerInviterCodeBean>> checkInviteCode(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Yields PayOrderBean, the same result type as getDebtTransactionFlow; getPreSecondPayInfo
   * yields AwaitPayOrderBean instead.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/second-pay")
  public abstract Observable<YCBaseBean<PayOrderBean>> paySecond(@Header("TOKEN") String token, @Body RequestBody body);

  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/refund/apply-refund-sku-list")
  public abstract Observable<YCBaseBean<List<RefundSelectProductListBean>>> listRefundSkus(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Sends only a body, with no TOKEN header, and decodes an OrderVirtualPhoneBean.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/order/driver/bind")
  public abstract Observable<YCBaseBean<OrderVirtualPhoneBean>> bindDriver(@Body RequestBody body);

  /**
   * Decodes a ReceiverBean, the same type UserApi.getReceiverInfo returns.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("shop/person/info")
  public abstract Observable<YCBaseBean<ReceiverBean>> getPersonInfo(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * addChecklist and deleteChecklist share the same parameters and the Boolean result.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("checklist/add")
  public abstract Observable<YCBaseBean<Boolean>> addChecklist(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Takes only the token and no body; the reasons come back as a list of RefundCauseBean.
   */
  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/after-sale-reason-list")
  public abstract Observable<YCBaseBean<List<RefundCauseBean>>> listAfterSaleReasons(@Header("TOKEN") String token);

  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/order/debt-info")
  public abstract Observable<YCBaseBean<OrderDebtInfo>> getOrderDebtInfo(@Header("TOKEN") String token, @Body RequestBody body);

  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("checklist/delete")
  public abstract Observable<YCBaseBean<Boolean>> deleteChecklist(@Header("TOKEN") String token, @Body RequestBody body);

  @Multipart
  @POST("merchant/refund/photos-upload")
  public abstract Observable<YCBaseBean<List<UploadPhotoBean>>> uploadRefundPhotos(@Header("TOKEN") String token, @PartMap Map<String, RequestBody> parts);

  /**
   * Same part-map form as uploadRefundPhotos, but the result is a single UploadPhotoBean rather
   * than a list.
   */
  @Multipart
  @POST("shop/photo/upload")
  public abstract Observable<YCBaseBean<UploadPhotoBean>> uploadPhotos(@Header("TOKEN") String token, @PartMap Map<String, RequestBody> parts);

  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/pre-second-pay-info")
  public abstract Observable<YCBaseBean<AwaitPayOrderBean>> getPreSecondPayInfo(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Sends the token only, with no body. MineMessage is also the result of UserApi.getMineMessage.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/v2/personal-center/statistical/info")
  public abstract Observable<YCBaseBean<MineMessage>> getStatisticalInfo(@Header("TOKEN") String token);

  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/refund/apply-refund-money")
  public abstract Observable<YCBaseBean<RefundOrderMoneyBean>> getRefundMoney(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Yields a PayOrderCheckBean, while cancelOrder below yields only a Boolean.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/cancel-paid-order-check")
  public abstract Observable<YCBaseBean<PayOrderCheckBean>> checkCancelPaidOrder(@Header("TOKEN") String token, @Body RequestBody body);

  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/cancel-order")
  public abstract Observable<YCBaseBean<Boolean>> cancelOrder(@Header("TOKEN") String token, @Body RequestBody body);

  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/refund-detail")
  public abstract Observable<YCBaseBean<RefundOrderDetailBean>> getRefundDetail(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Returns a list of CouponClassIfyTabListBean, while listLimitSkus returns a RecommendedBean.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/redpaper/limit-category")
  public abstract Observable<YCBaseBean<List<CouponClassIfyTabListBean>>> listLimitCategories(@Header("TOKEN") String token, @Body RequestBody body);

  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/redpaper/limit-sku-list")
  public abstract Observable<YCBaseBean<RecommendedBean>> listLimitSkus(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Items are the nested OverdraftBean.DebtDetailsBean, whose outer class getDebtDetails returns.
   */
  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/debt/repayment/record")
  public abstract Observable<YCBaseBean<List<OverdraftBean.DebtDetailsBean>>> listRepaymentRecords(@Header("TOKEN") String token, @Body RequestBody body);

  /**
   * Decodes a PayOrderBean, the same result type as paySecond.
   */
  @Deprecated
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("merchant/debt-transaction-flow")
  public abstract Observable<YCBaseBean<PayOrderBean>> getDebtTransactionFlow(@Header("TOKEN") String token, @Body RequestBody body);
}
