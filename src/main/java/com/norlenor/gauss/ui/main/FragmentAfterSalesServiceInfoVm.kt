/*
 * Reads an after-sales record that the hosting activity passed as JSON in its intent, then
 * requests three dictionaries (refund reason, refund service, refund method) one after another.
 * Each request is subscribed on the io scheduler and its response is examined on the main thread.
 * flatMap issues the next request only after the previous one emits, so the calls never overlap.
 * The last response reaches an RxReply subscriber, which closes the viewport's loading indicator
 * on success and on error. Private helpers build a contact JSON map, launch a cover activity that
 * carries a fragment name and parameters, and read a JSON asset.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.AfterSaleRecords
import com.norlenor.gauss.model.Dictionary
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentAfterSalesServiceInfoVm : IviewModel<FragmentAfterSalesServiceInfoVm.AfterSalesServiceInfoView>() {

    /**
     * 获取售后详细信息
     */
    fun getAfterSalesDetails(fragment: Fragment): AfterSaleRecords? = Gson().fromJson(
        fragment.activity?.intent?.getStringExtra(fragment.javaClass.name), AfterSaleRecords::class.java
    )

    /**
     * 依次拉取退款原因、退款服务、退款方式字典
     *
     * [fragment]上下文
     * [function]售后明细回调
     */
    fun pullSettlementNotice(
        fragment: Fragment, function: (data: AfterSaleRecords, index: Int) -> Unit
    ) {
        // No request is made when the fragment has no context or the intent carries no record.
        fragment.context?.let { context ->
            getAfterSalesDetails(fragment)?.let { records ->
                remoteApi?.pullSettlementNotice(Dictionary.refundReason.keyword)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter { response ->
                        response.body()?.content?.run {
                            // Each dictionary entry's value is compared with refundReasonType
                            // rendered as a string, so a type of 2 matches the value "2" and a
                            // null type becomes "null".
                            for (i in 0..size - 1) {
                                if (get(i).value.equals("${records.refundReasonType}")) {
                                    //读取匹配项的标签
                                    get(i).label
                                }
                            }
                        }
                        // The filter always returns true, so every response, including one with a
                        // null body, moves on to the next request.
                        return@filter true
                    }
                    ?.observeOn(Schedulers.io())
                    ?.flatMap {
                        // The stream is replaced by the refund-service request; if remoteApi is
                        // null here, !! throws inside flatMap and RxJava routes the exception to
                        // onError.
                        return@flatMap remoteApi?.pullSettlementNotice(Dictionary.refundServer.keyword)!!
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter { response ->
                        response.body()?.content?.run {
                            for (i in 0..size - 1) {
                                // Same comparison as above, using refundServerType against the
                                // refund-service dictionary.
                                if (get(i).value.equals("${records.refundServerType}")) {
                                    //读取匹配项的标签
                                    get(i).label
                                }
                            }
                        }
                        return@filter true
                    }
                    ?.observeOn(Schedulers.io())
                    ?.flatMap {
                        // Third and last request; only this refund-method response reaches the
                        // subscriber.
                        return@flatMap remoteApi?.pullSettlementNotice(Dictionary.refundMethod.keyword)!!
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter { response ->
                        response.body()?.content?.run {
                            for (i in 0..size - 1) {
                                // refundReasonMode is compared with the refund-method dictionary
                                // values.
                                if (get(i).value.equals("${records.refundReasonMode}")) {
                                    //读取匹配项的标签
                                    get(i).label
                                }
                            }
                        }
                        return@filter true
                    }
                    ?.subscribe(object : RxReply<Team<Wordbook>>(context) {

                        //接口返回数据
                        override fun onSuccess(result: Team<Wordbook>?) {}

                        //接口返回数据,在父类回调前面执行
                        override fun onNext(response: Response<Team<Wordbook>>) {
                            // Loading is closed before the parent handles the response, so the
                            // indicator is gone before onSuccess runs.
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        //联网请求错误
                        override fun onError(e: Throwable) {
                            // The parent handles the error first, and the loading indicator is
                            // closed afterwards.
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
            }
        }
    }

    /**
     * 将Map数据转换成json
     *
     * [name]联系人姓名
     * [telephone]联系人电话
     * [type]店铺类型
     * 返回json
     */
    private fun toJson(name: String, telephone: String, type: String): String = Gson().toJson(
        HashMap<String, String>().run {
            // Gson writes the keys in the HashMap's iteration order, which need not match the
            // order of these puts.
            put("phone", telephone)
            put("realName", name)
            put("storeType", type)
            this
        }
    )

    /**
     * 启动Fragment
     *
     * [fragment]上下文
     * [fragmentStr]进入的Fragment
     * [back]返回文字
     * [title]标题
     * [parameter]参数
     */
    private fun startActivity(
        fragment: Fragment, fragmentStr: String, back: String, title: String, parameter: Array<String>
    ) {
        // The action is looked up by the name "ActivityFragmentCover" rather than by a class
        // reference.
        Intent(Intention.getAction(fragment.context, "ActivityFragmentCover")).apply {
            putExtra("fitsSystemWindows", true)
            // The extra is null when the fragment is detached and has no context.
            putExtra("backgroundColor", fragment.context?.run {
                ContextCompat.getColor(this, android.R.color.white)
            })
            putExtra("title", back)
            putExtra("keyword", title)
            putExtra("fragment", fragmentStr)
            // The parameter array is stored under the fragment name, so the target reads it with
            // that same name as the key.
            putExtra(fragmentStr, parameter)
            // Request code 0; the result comes back to this fragment's onActivityResult.
            fragment.startActivityForResult(this, 0)
        }
    }

    /**
     * 创建要求
     *
     * [fragment]上下文
     * 返回json数据
     */
    private fun createExample(fragment: Fragment): String {
        val data: String = FileUtils.pullAssetsJson(fragment.context, "noticeForMerchants.json")
        val obj: Any? = Gson().fromJson(
            data, object : TypeToken<com.norlenor.gauss.network.Response<String>>() {}.type
        )
        // The cast throws when the asset yields null or a different type, and the second cast
        // throws when data is null.
        return (obj as com.norlenor.gauss.network.Response<String>).data as String
    }

    //售后服务明细接口
    interface AfterSalesServiceInfoView : IviewModel.Viewport {
        //显示商家信息
        fun store(afterSaleRecords: AfterSaleRecords)

        //显示物流信息
        fun logistics(afterSaleRecords: AfterSaleRecords)

        //显示申请原因以及说明
        fun apply(afterSaleRecords: AfterSaleRecords)

        fun shop(afterSaleRecords: AfterSaleRecords)
    }
}
