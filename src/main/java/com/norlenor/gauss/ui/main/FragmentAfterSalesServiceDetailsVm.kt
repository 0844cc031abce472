/*
 * Loads and shows the details of one after-sale request. The request itself arrives as a JSON
 * intent extra on the host activity, and the other methods decode it through getAfterSalesDetails.
 * Each network method builds one RxJava chain: the request goes out on the io scheduler, each
 * result is handed to the viewport on the main thread, and the next request in the chain is issued
 * back on io. Every method reports through the shared viewport and calls closeLoading on both the
 * reply and the error path. pullSettlementNotice resolves the reason, service and method labels,
 * and separate builds the mixed list the details view shows.
 */
package com.norlenor.gauss.ui.main

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.AfterSaleRecords
import com.norlenor.gauss.model.AfterSaleStatus
import com.norlenor.gauss.model.AfterSalesServiceProgress
import com.norlenor.gauss.model.Commodity
import com.norlenor.gauss.model.Dictionary
import com.norlenor.gauss.model.ServiceInfo
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.network.RxAction
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

class FragmentAfterSalesServiceDetailsVm : IviewModel<FragmentAfterSalesServiceDetailsVm.AfterSalesServiceDetailsView>() {

    /**
     * Callbacks the view model pushes results into. The list callbacks take a mixed list plus a
     * flag telling whether no further page follows.
     */
    interface AfterSalesServiceDetailsView : IviewModel.Viewport {
        fun progress(progress: AfterSalesServiceProgress)
        fun commoditys(list: List<*>, isOver: Boolean)
        fun serviceInfo(serviceInfo: ServiceInfo)
        fun refundMethod(refundMethod: String?)
        fun refundService(service: String?)
        fun afterSalesServiceDetails(list: List<*>, isOver: Boolean)
    }

    /**
     *  拉取售后详情
     * */
    fun getAfterSalesDetails(fragment: Fragment): AfterSaleRecords? {
        // The extra's key is the fragment's fully qualified class name, so the activity must have
        // stored the record under that key. If there is no activity or no extra, json is null and
        // Gson returns null for it.
        val json = fragment.activity?.intent?.getStringExtra(fragment.javaClass.name)
        return Gson().fromJson(json, AfterSaleRecords::class.java)
    }


    /**
     *  拉取平台的退款原因 退款服务 退款方式
     * */
    fun pullSettlementNotice(fragment: Fragment ) {
        // Returns without any request when the fragment is detached or no after-sale record can be
        // decoded.
        val context: Context = fragment.context ?: return
        val mAfterSalesDetails = getAfterSalesDetails(fragment) ?: return
        // Three dictionary lookups run one after another: refund reason, then refund service, then
        // refund method. If any request fails, onError receives the failure and the lookups after
        // it never run.
        getRemoteApi()?.pullSettlementNotice(Dictionary.refundReason.keyword)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val res = it.body()
                    // With null content the block is skipped and the view gets no details list at
                    // all.
                    res?.content?.run {
                        var refundReason: String? = "" // 退款原因
                        // For an empty list the range is 0..-1, so the loop does not run and the
                        // label stays an empty string. The scan does not stop at a match, so the
                        // last matching entry wins. The comparison is case-sensitive. For example,
                        // values "1" and "2" with refundReasonType 2 pick the label of the second
                        // entry.
                        for (i in 0..this.size - 1) {
                            val value = this[i].value
                            if (value.equals(
                                            mAfterSalesDetails.refundReasonType.toString(),
                                            false
                                    )
                            ) {
                                refundReason = this[i].label
                            }
                        }
                        // The list from separate is sent with isOver set to true, so the view
                        // treats it as complete and asks for no further page.
                        viewport?.afterSalesServiceDetails(
                                separate(
                                        fragment,
                                        mAfterSalesDetails,
                                        refundReason
                                ),
                                true
                        )
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                // 转为退款类型
                ?.flatMap {
                    remoteApi?.pullSettlementNotice(Dictionary.refundServer.keyword)!!
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { data ->
                    val res = data.body()
                    res?.content?.run {
                        var refundServer: String? = "" // 退款服务
                        // Same last-match scan as for the reason, here compared with
                        // refundServerType. With no match the view receives an empty string.
                        for (i in 0..this.size - 1) {
                            val value = this[i].value
                            if (value.equals(
                                            mAfterSalesDetails.refundServerType.toString(),
                                            false
                                    )
                            ) {
                                refundServer = this[i].label
                            }

                        }
                        viewport?.refundService(refundServer)
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.flatMap {
                    remoteApi?.pullSettlementNotice(Dictionary.refundMethod.keyword)!!
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { data ->
                    val res = data.body()
                    res?.content?.run {
                        var refundMethod: String? = "" // 退款方式
                        for (i in 0..this.size - 1) {
                            val value = this[i].value
                            // The refund method dictionary (refund_reason_mode) is matched with
                            // refundReasonMode.
                            if (value.equals(mAfterSalesDetails.refundReasonMode.toString(), false)) {
                                refundMethod = this[i].label
                            }
                        }
                        viewport?.refundMethod(refundMethod)
                    }
                    true
                }
                ?.subscribe(object : RxReply<Team<Wordbook>>(context) {
                    // Hides the loading indicator before passing the response to the base handler.
                    override fun onNext(res: Response<Team<Wordbook>>) {
                        viewport?.closeLoading()
                        super.onNext(res)
                    }

                    override fun onSuccess(result: Team<Wordbook>?) {
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
    }


    /**
     *  推送快递单号信息
     * */
    fun pushTrackingNumber(fragment: Fragment, trackingNumber: String?) {
        // Needs the activity itself, not just a context, because a successful push closes it.
        val context: FragmentActivity = fragment.activity ?: return
        val params = HashMap<String, Any?>()
        val mAfterSalesDetails = getAfterSalesDetails(fragment)
        // If no record can be decoded, the order number is null but the request is still sent.
        params["refundOrderNo"] = mAfterSalesDetails?.refundOrderNo
        params["refundDeliveryNo"] = trackingNumber

        // Sends a flat JSON object, for example {"refundOrderNo":"R1","refundDeliveryNo":"SF123"},
        // as an application/json body.
        val json = Gson().toJson(params)
        val body: RequestBody =
                RequestBody.create("application/json".toMediaTypeOrNull(), json)

        getRemoteApi()?.pushTrackingNumber(body)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { data ->
                    val res = data.body()
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object :
                        RxReply<Void>(context) {

                    override fun onNext(res: Response<Void>) {
                        viewport?.closeLoading()
                        super.onNext(res)
                    }

                    // A successful push finishes the host activity, which leaves this details
                    // screen.
                    override fun onSuccess(result: Void?) {
                        context.finish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
    }

    /**
     *  拉取售后进度
     * */
    fun pullAfterSalesServiceProgress(fragment: Fragment) {
        val context: Context = fragment.activity ?: return
        // Runs three fixed-argument requests one after another: progress, then the first page of
        // commodities, then service info. Each result is handed to the view as soon as it arrives.
        getRemoteApi()?.pushAfterSalesServiceProgress(0)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val res = it.body()
                    val data = res?.data
                    data?.run {
                        viewport?.progress(this)
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.flatMap {
                    // Always asks for page 0 with a page size of 16, so only the first page is
                    // loaded here.
                    remoteApi?.pullCommoditys(0, 16, 0)!!
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val res = it.body()
                    val data = res?.data
                    data?.run {
                        // The list is marked as the last page when it holds fewer than 16 items.
                        // For example, 10 items give true and exactly 16 give false, which allows
                        // another page to be requested.
                        viewport?.commoditys(this, 16 > this.size)
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.flatMap {
                    remoteApi?.pullServiceInfo(0)!!
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val res = it.body()
                    val data = res?.data
                    data?.run {
                        viewport?.serviceInfo(this)
                    }
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxAction<ServiceInfo>(context) {

                    override fun onNext(res: Response<com.norlenor.gauss.network.Response<ServiceInfo>>) {
                        viewport?.closeLoading()
                        super.onNext(res)
                    }

                    override fun onSuccess(result: ServiceInfo?) {
                        result?.run {
                            viewport?.serviceInfo(this)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
    }


    /**
     *  拉取活动商品
     * */
    fun pullCommoditys(fragment: Fragment, page: Int) {
        val context: Context = fragment.activity ?: return
        // Must match the page size sent to the server, because the end-of-list check compares the
        // returned size with it.
        val PAGE_SIZE = 16
        // The first argument is fixed at 0 and the caller supplies the page index.
        getRemoteApi()?.pullCommoditys(0, PAGE_SIZE, page)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val res = it.body()
                    val data = res?.data
                    data?.run {
                        viewport?.commoditys(this, PAGE_SIZE > this.size)
                    }
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxAction<List<Commodity>>(context) {

                    override fun onNext(res: Response<com.norlenor.gauss.network.Response<List<Commodity>>>) {
                        viewport?.closeLoading()
                        super.onNext(res)
                    }

                    // Delivers the same page to commoditys that the filter step above has already
                    // delivered.
                    override fun onSuccess(result: List<Commodity>?) {
                        result?.run {
                            viewport?.commoditys(this, PAGE_SIZE > this.size)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
    }


    /**
     *  分离
     * */
    internal fun separate(
            fragment: Fragment,
            afterSaleRecords: AfterSaleRecords,
            applyReason: String?
    ): List<*> {

        // Holds items of different types in display order: the progress entry first, then one
        // Commodity per sporVO entry, then the service info. A record with two sporVO entries
        // gives a list of four items.
        val container = ArrayList<Any>()
        val progress = afterSaleRecords.toAfterSalesServiceProgress()

        Log.d("TAG", "progress:" + progress?.progress)
        // Chooses the title and subtitle from the status key. merchantReview gets the pending
        // texts, and each of the other five listed statuses gets the review-passed texts. Any
        // other status keeps the title and subtitle it came with. A detached fragment has no
        // context, so the texts become null.
        when (progress?.progress) {
            AfterSaleStatus.merchantReview.key -> {
                progress.title =
                        fragment.context?.getString(R.string.merchantPending)
                progress.subtitle =
                        fragment.context?.getString(R.string.merchantPendingHint)
            }
            AfterSaleStatus.passThrough.key -> {
                progress.title =
                        fragment.context?.getString(R.string.merchantReviewPassed)
                progress.subtitle =
                        fragment.context?.getString(R.string.applicationPassedHint)
            }
            AfterSaleStatus.merchantReceipt.key -> {
                progress.title =
                        fragment.context?.getString(R.string.merchantReviewPassed)
                progress.subtitle =
                        fragment.context?.getString(R.string.applicationPassedHint)
            }
            AfterSaleStatus.refund.key -> {
                progress.title =
                        fragment.context?.getString(R.string.merchantReviewPassed)
                progress.subtitle =
                        fragment.context?.getString(R.string.applicationPassedHint)
            }
            AfterSaleStatus.clientConfirmation.key -> {
                progress.title =
                        fragment.context?.getString(R.string.merchantReviewPassed)
                progress.subtitle =
                        fragment.context?.getString(R.string.applicationPassedHint)
            }
            AfterSaleStatus.completed.key -> {
                progress.title =
                        fragment.context?.getString(R.string.merchantReviewPassed)
                progress.subtitle =
                        fragment.context?.getString(R.string.applicationPassedHint)
            }
        }
        container.add(progress)

        val commodityList = ArrayList<Commodity>()
        // A null sporVO adds no commodities, and the service info then follows the progress entry
        // directly.
        afterSaleRecords.sporVO?.forEach {
            val commodity = it.toCommodity()
            commodityList.add(commodity)
        }
        container.addAll(commodityList)

        // The resolved reason label goes into the service info. It is an empty string when no
        // dictionary entry matched.
        container.add(afterSaleRecords.toServiceInfo(applyReason))
        return container
    }


    /**
     * Reads a local asset wrapped in the same Response envelope the server uses, and returns its
     * data. The !! throws if the asset has no data.
     */
    private fun createExampleProgress(fragment: Fragment): AfterSalesServiceProgress {
        val test = FileUtils.pullAssetsJson(
                fragment.context,
                "afterSalesServiceProgress.json"
        )
        val itemType = object :
                TypeToken<com.norlenor.gauss.network.Response<AfterSalesServiceProgress>>() {

        }.type
        val response: com.norlenor.gauss.network.Response<AfterSalesServiceProgress> =
                Gson().fromJson(test, itemType)
        return response.data!!
    }

    /**
     * Same asset parsing as for the progress. The parsed items are then renamed so that they
     * alternate between two fixed names and images, with even indices getting the first pair and
     * odd indices the second.
     */
    private fun createExampleCommodity(fragment: Fragment): List<Commodity> {
        val test = FileUtils.pullAssetsJson(
                fragment.context,
                "commodity.json"
        )
        val itemType = object :
                TypeToken<com.norlenor.gauss.network.Response<List<Commodity>>>() {

        }.type
        val response: com.norlenor.gauss.network.Response<List<Commodity>> =
                Gson().fromJson(test, itemType)
        val list = response.data!!
        // Changes the parsed objects in place before returning the list.
        for (index in list.indices) {
            if (index % 2 == 0) {
                list[index].name = "签字笔"
                list[index].imageUrl =
                        com.dornero.framework.util.Resources.getAssets("res/签字笔.png")
            } else {
                list[index].name = "可爱的卡通笔袋"
                list[index].imageUrl = com.dornero.framework.util.Resources.getAssets("res/笔袋.png")
            }
        }
        return list
    }

    /**
     * Parses the service info asset through the same Response envelope and throws if it holds no
     * data.
     */
    private fun createExampleInfo(fragment: Fragment): ServiceInfo {
        val test = FileUtils.pullAssetsJson(
                fragment.context,
                "serviceInfo.json"
        )
        val itemType = object :
                TypeToken<com.norlenor.gauss.network.Response<ServiceInfo>>() {

        }.type
        val response: com.norlenor.gauss.network.Response<ServiceInfo> =
                Gson().fromJson(test, itemType)
        return response.data!!
    }

}
