/*
 * Declares the HTTP endpoints the app calls through Retrofit, each returning an RxJava Observable
 * of retrofit2.Response so callers can check the status code before reading the parsed body.
 * Requests go out in three forms: a prebuilt RequestBody under @Body, url-encoded @Field pairs
 * under @FormUrlEncoded, or @Part pieces under @Multipart. Some result types are plain models,
 * while others are nested in a second Response type inside retrofit2.Response, so those callers
 * unwrap two layers to reach the payload. Paths without a leading slash are appended to the base
 * URL of the Retrofit instance that creates this interface.
 */
package com.norlenor.gauss.network

import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Address
import com.norlenor.gauss.model.AfterSaleRecords
import com.norlenor.gauss.model.AfterSalesServiceProgress
import com.norlenor.gauss.model.Agreement
import com.norlenor.gauss.model.ApplyReason
import com.norlenor.gauss.model.Appraise
import com.norlenor.gauss.model.BrandStore
import com.norlenor.gauss.model.Carousel
import com.norlenor.gauss.model.Commodity
import com.norlenor.gauss.model.ConsumerHotline
import com.norlenor.gauss.model.Cost
import com.norlenor.gauss.model.Document
import com.norlenor.gauss.model.EvaluationStatistics
import com.norlenor.gauss.model.FeaturesClassify
import com.norlenor.gauss.model.Goods0
import com.norlenor.gauss.model.Information
import com.norlenor.gauss.model.InformationDetails
import com.norlenor.gauss.model.IntegralDeduction
import com.norlenor.gauss.model.Intend
import com.norlenor.gauss.model.Kind
import com.norlenor.gauss.model.Merchandise
import com.norlenor.gauss.model.Norm
import com.norlenor.gauss.model.Order
import com.norlenor.gauss.model.OrderCount
import com.norlenor.gauss.model.OrderInfo
import com.norlenor.gauss.model.OrderShop
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.OrderTab
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.model.Partake
import com.norlenor.gauss.model.Participate
import com.norlenor.gauss.model.Pay
import com.norlenor.gauss.model.ProductDetail
import com.norlenor.gauss.model.Rank
import com.norlenor.gauss.model.ServiceInfo
import com.norlenor.gauss.model.ServicePhoneBean
import com.norlenor.gauss.model.ShopCart
import com.norlenor.gauss.model.Species
import com.norlenor.gauss.model.StoreGoods
import com.norlenor.gauss.model.Systematics
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.model.VoteInfo
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.model.WorkDetails
import com.norlenor.gauss.model.Zones

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RemoteApi {
    //发送验证码
    @GET("userApp/jsms/getCode")
    fun pushSendCode(@Query("phone") phone: String): Observable<retrofit2.Response<String>>

    //手机号验证码登录
    @POST("userApp/login")
    fun pushTelphoneVerificationCode(@Body body: RequestBody): Observable<retrofit2.Response<Account>>

    //第三方登录
    @POST("userApp/weCahtLogin")
    fun pushTripartiteLogin(@Body body: RequestBody): Observable<retrofit2.Response<Account>>

    //微信登录  微信绑定用户
    @POST("userApp/weCahtLogin")
    fun pushWechatSignin(@Body body: RequestBody): Observable<retrofit2.Response<Account>>

    //微信登录  用户绑定手机号
    @POST("userApp/loginTokenVerify")
    fun pushPhoneLogin(@Body body: RequestBody): Observable<retrofit2.Response<Account>>

    @GET("/open/wxmp/oauth/app/authorize.json")
    fun pushWechatCode(@Query("code") code: String): Observable<retrofit2.Response<ResponseBody>>

    //保存用户信息
    @POST("userApp/updateUser")
    fun pushSaveUserInfo(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //商品评价统计
    @GET("userApp/getProductEvaluateType")
    fun pullCommentStatistics(@Query("productId") id: String): Observable<retrofit2.Response<EvaluationStatistics>>

    //商品评价列表
    @GET("userApp/getProductEvaluate")
    fun pullProductReview(@Query("productId") id: String, @Query("type") type: String, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Pagination<Appraise>>>

    //商品评价
    @POST("userApp/addProductEvaluate")
    fun pushPostReview(@Body body: RequestBody): Observable<retrofit2.Response<Response<Void>>>

    //售后申请 退款申请商品清单
    @GET("userApp/getRefundOrder")
    fun pullAfterSaleApply(
        @Query("orderNo") keyword: String,
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<retrofit2.Response<Pagination<OrderStore>>>

    //申请退款
    @POST("userApp/storeOrderRefund")
    fun pushApplyRefund(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //提交退货物流单号
    @POST("userApp/setRefundDeliveryNo")
    fun pushTrackingNumber(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //商城主页-分类
    @GET("userApp/getHomeCategory")
    fun pullTerritory(): Observable<retrofit2.Response<List<FeaturesClassify>>>

    //首页-滚动图
    @GET("userApp/getAdvert")
    fun pullHomeCarousel(): Observable<retrofit2.Response<List<Carousel>>>

    //默认地址
    @GET("userApp/getUserAddress")
    fun pullSite(@Query("isDefault") isDefault: String?): Observable<retrofit2.Response<List<Address>>>

    //保存草稿
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pushSaveAsDraft(@Field("imageUrl") imageUrl: String,
                        @Field("name") name: String,
                        @Field("school") school: String,
                        @Field("telphone") telphone: String,
                        @Field("introduction") introduction: String,
                        @Field("age") age: String): Observable<retrofit2.Response<Response<Void>>>

    //退款售后
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullRefundAfterSale(@Field("size") size: Int, @Field("page") page: Int): Observable<retrofit2.Response<Response<List<Intend>>>>

    //平台首页-分类
    @GET("storeProduct/getList")
    fun pullClassification(@Query("platformClassIds") classIds: String, @Query("productSearch") search: String, @Query("size") size: Int, @Query("page") page: Int): Observable<retrofit2.Response<Response<Pagination<Systematics>>>>

    //门店主页-商品
    @GET("userApp/getAppHome")
    fun pullProducts(@Query("sort") sort: String, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Team<Merchandise>>>

    //门店列表
    @GET("userApp/getStoreList")
    fun pullBrand(@Query("storeName") keyword: String?, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Team<BrandStore>>>

    //查询商家分类信息
    @GET("userApp/getStoreType")
    fun pullCategory(@Query("storeId") id: String, @Query("size") size: Int, @Query("page") page: Int): Observable<retrofit2.Response<List<Kind>>>


    //历史浏览
    @GET("userApp/getHistoryVisitor")
    fun pullHistoricalBrowsing(@Query("createTime") time: String?, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Pagination<Goods0>>>


    //查询商品列表
    @GET("userApp/getProductList")
    fun pullGoods(
            @Query("categoryId") categoryId: String?,
            @Query("storeId") storeId: String,
            @Query("productName") keyword: String?, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Pagination<Goods0>>>

    //商品详情
    @GET("userApp/getProductInfo")
    fun pullProductDetails(@Query("productId") id: String): Observable<retrofit2.Response<ProductDetail>>

    //商品规格
    @GET("storeProduct/getSpecDetailById")
    fun pullProductSpecification(@Query("productId") id: String): Observable<retrofit2.Response<Response<Norm>>>

    //商品列表
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullCommoditys(@Field("id") id: Int, @Field("size") size: Int, @Field("page") page: Int): Observable<retrofit2.Response<Response<List<Commodity>>>>

    //编辑收货地址
    @POST("userApp/editUserAddress")
    fun pushAlterSite(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //增加收货地址
    @POST("userApp/addUserAddress")
    fun pushSite(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //删除收货地址
    @HTTP(method = "DELETE", path = "userApp/delUserAddress", hasBody = true)
    fun pushDeleteSite(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //地区
    @GET("userApp/getAreaInfo")
    fun pullZones(@Query("pid") pid: Int): Observable<retrofit2.Response<List<Zones>>>

    //门店主页-商品分类
    @GET("userApp/getCategory")
    fun pullClassify(@Query("cateName") keyword: String?, @Query("pid") pid: String, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Team<Species>>>

    //购物车商品添加修改
    @POST("userApp/addEditShopCar")
    fun pushChangeGoods(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //删除购物车商品
    @HTTP(method = "DELETE", path = "userApp/delShopCar", hasBody = true)
    fun pushDeleteGoods(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //购物车商品列表
    @GET("userApp/getShopCar")
    fun pullShopCart(): Observable<retrofit2.Response<List<StoreGoods>>>

    //订单结算
    @POST("userApp/createOrder")
    fun pullOrderSettlement(@Body body: RequestBody): Observable<retrofit2.Response<Response<List<ShopCart>>>>

    //订单价格
    @POST("userApp/getPrice")
    fun pushOrderPrice(@Body body: RequestBody): Observable<retrofit2.Response<Cost>>

    //入驻申请
    @POST("userApp/addStoreSettled")
    fun pushStore(@Body body: RequestBody): Observable<retrofit2.Response<Void>>


    //增加投票
    @POST("userApp/addVote")
    fun pushVote(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //获取投票详情
    @GET("userApp/getVoteInfo")
    fun pullVotesDetails(@Query("sauId") sauId: String, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Team<VoteInfo>>>

    //活动排行
    @GET("userApp/getAdvertRanking")
    fun pullRank(@Query("saId") id: String, @Query("userName") keyword: String, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Team<Rank>>>

    //付款
    @POST("userApp/payOrder")
    fun pushPay(@Body body: RequestBody): Observable<retrofit2.Response<Pay>>

    //正常订单取消接口
    @POST("userApp/cancelNormalOrder")
    fun pushCancelOrder(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //运费
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullShipping(@Field("id") id: Int, @Field("addressId") addressId: Int): Observable<retrofit2.Response<Response<Double>>>

    //积分抵扣
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullIntegral(@Field("id") id: Int): Observable<retrofit2.Response<Response<IntegralDeduction>>>

    //确认收货
    @POST("userApp/receivedGoods")
    fun pushConfirmReceipt(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //查询售后处理进度
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pushAfterSalesServiceProgress(@Field("id") id: Int): Observable<retrofit2.Response<Response<AfterSalesServiceProgress>>>

    //订单tab
    @POST("driver/loginGetCode")
    fun pullOrderTabs(): Observable<retrofit2.Response<Response<List<OrderTab>>>>

    //店铺
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullOrderShop(@Field("id") id: Int, @Field("size") size: Int, @Field("page") page: Int): Observable<retrofit2.Response<Response<List<OrderShop>>>>

    //订单信息
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullOrderInfo(@Field("id") id: Int): Observable<retrofit2.Response<Response<OrderInfo>>>

    //订单
    @POST("userApp/createOrder")
    fun pushCreateOrder(@Body body: RequestBody): Observable<retrofit2.Response<List<Order>>>

    //上传文件
    @Multipart
    @POST("common/uploadPicture")
    fun pushFile(@Part part: MultipartBody.Part): Observable<retrofit2.Response<Document>>

    //上传文件
    @Multipart
    @POST("public/uploadImages")
    fun pushFiles(@Part parts: List<@JvmSuppressWildcards MultipartBody.Part>): Observable<retrofit2.Response<Response<String>>>

    //评价晒单
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pushPostReview(@Field("rating") rating: Int, @Field("comment") comment: String): Observable<retrofit2.Response<Response<Void>>>

    //订单数量
    @GET("userApp/getOrderNum")
    fun pullOrderCount(): Observable<retrofit2.Response<OrderCount>>

    //售后记录
    @GET("userApp/getRefundOrderHandle")
    fun pullAfterSaleProcess(@Query("orderNo") orderNo: String, @Query("status") status: String, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<Pagination<AfterSaleRecords>>>

    @POST("driver/loginGetCode")
    fun pullAfterSaleTabs(): Observable<retrofit2.Response<Response<List<Intend>>>>

    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullApplyReason(@Field("size") size: Int, @Field("page") page: Int): Observable<retrofit2.Response<Response<List<ApplyReason>>>>

    //查询订单
    @GET("userApp/getNormalOrder")
    fun pullOrders(@Query("status") status: String, @Query("size") size: Int, @Query("page") page: Int): Observable<retrofit2.Response<Pagination<OrderStore>>>

    //作品详情
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullWorkDetails(@Field("id") id: String): Observable<retrofit2.Response<Response<WorkDetails>>>

    /**
     * The Int id is written as decimal text in the form body, so id=7 is sent as id=7. The reply
     * is read as a wrapped ServiceInfo.
     */
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pullServiceInfo(@Field("id") id: Int): Observable<retrofit2.Response<Response<ServiceInfo>>>

    //上传作品
    @POST("userApp/addWork")
    fun pushUploadWork(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //修改作品
    @POST("userApp/updateWork")
    fun pushReceivingAddress(@Body body: RequestBody): Observable<retrofit2.Response<Void>>

    //资讯
    @GET("userApp/getNew")
    fun pullNews(@Query("size") size: Int, @Query("page") page: Int, @Query("type") type: String): Observable<retrofit2.Response<Team<Information>>>

    //资讯详情
    @FormUrlEncoded
    @POST("driver/loginGetCode")
    fun pushInformationDetails(@Field("id") id: Int): Observable<retrofit2.Response<Response<InformationDetails>>>

    //平台客户热线
    @GET("userApp/getSySPhone")
    fun pullConsumerHotline(): Observable<retrofit2.Response<ConsumerHotline>>

    /**
     * Same GET path as pullConsumerHotline, but the converter reads the reply as
     * Response<ServicePhoneBean> instead of ConsumerHotline. The same JSON is therefore read in
     * two shapes. With Gson, keys that the chosen type does not declare are skipped, and declared
     * fields with no matching key keep their unset values, so picking the other method gives empty
     * fields rather than an error.
     */
    @GET("userApp/getSySPhone")
    fun getSySPhone(): Observable<retrofit2.Response<Response<ServicePhoneBean>>>

    //检测版本更新
    @GET("userApp/getAndroidAppDownload")
    fun pullShareInfo(): Observable<retrofit2.Response<Partake>>

    //结算规则
    @GET("dictDetail")
    fun pullSettlementNotice(@Query("dictName") dictName: String?): Observable<retrofit2.Response<Team<Wordbook>>>

    /**
     * A bodiless POST whose reply is read as a wrapped String.
     */
    @POST("xxx")
    fun pullWeb(): Observable<retrofit2.Response<Response<String>>>

    //查询协议
    @GET("userApp/getHelpCenter")
    fun pullAgreement(@Query("id") id: Int): Observable<retrofit2.Response<Agreement>>

    //报名参加比赛
    @GET("userApp/getCompeteInfo")
    fun pullEntryRegistration(@Query("saId") saId: String, @Query("page") page: Int, @Query("size") size: Int): Observable<retrofit2.Response<List<Participate>>>

    //比赛规则
    @POST("driver/loginGetCode")
    fun pullMatchRules(): Observable<retrofit2.Response<Response<String>>>

}
