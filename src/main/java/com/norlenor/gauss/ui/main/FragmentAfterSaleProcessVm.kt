/*
 * Fetches one page of after-sale records from the remote API for a registered viewport, and can
 * build sample after-sale data from a bundled JSON asset. The request is subscribed on the IO
 * scheduler and observed on the main thread. The RxReply subscriber closes loading in onNext
 * before deferring to RxReply's own onNext. onSuccess hands the records and an end flag to the
 * viewport, and onError closes loading after the base handling. Each callback reaches the viewport
 * through a null-safe call, so a viewport must be set through the IviewModel base for replies to
 * be shown.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.AfterSaleApply
import com.norlenor.gauss.model.AfterSaleRecords
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.network.RemoteApi
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class FragmentAfterSaleProcessVm: IviewModel<FragmentAfterSaleProcessVm.AfterSaleProcessView> (){


    /**
     * Reads a string extra from the host activity's intent, keyed by the fragment's runtime class
     * name. It returns null when the fragment is detached or the extra is absent.
     */
    fun getKeyword(fragment: Fragment):String? {
        return fragment.activity?.intent?.getStringExtra(fragment::class.java.name)
    }
    fun pullAfterSaleProcess(fragment:Fragment, goods:String?, status:String?, page:Int){
        // The request is skipped when the fragment has no activity, because the RxReply subscriber
        // is built from it.
        val activity = fragment.activity ?: return
        // Null goods or status are sent as empty strings, and the page size is fixed at 16. If
        // remoteApi is null, nothing is sent and no callback runs.
        remoteApi?.pullAfterSaleProcess(goods ?: "", status ?: "", page, 16)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                val body = it.body()
                true
            }
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :RxReply<Pagination<AfterSaleRecords>>(activity){
                override fun onNext(response: Response<Pagination<AfterSaleRecords>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                // A page shorter than the 16 requested marks the end: 10 records give isOver true,
                // and 16 give false. A null result or null records list never reaches the
                // viewport.
                override fun onSuccess(result: Pagination<AfterSaleRecords>?) {
                    result?.records?.apply {
                        viewport?.afterSaleProcess(this, 16 > size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }
    /**
     * Parses afterSaleApply.json from assets into a Response wrapping a list. It then overwrites
     * each entry's shop name and, for its commodities, alternates one of two fixed names and
     * images by even or odd index.
     */
    private fun createExample(fragment: Fragment):List<AfterSaleApply>{
        val pullAssetsJson = FileUtils.pullAssetsJson(fragment.context, "afterSaleApply.json")
        val itemType = object : TypeToken<com.norlenor.gauss.network.Response<List<AfterSaleApply>>>() {}.type
        val response = Gson().fromJson<com.norlenor.gauss.network.Response<List<AfterSaleApply>>>(pullAssetsJson,itemType)
        response.data.forEach {
           it.name = "店铺名称"
           it?.apply {
               commodity?.apply {
                   indices.forEach { index ->
                       //填充商品名称和图片
                       if (index % 2 == 0) {
                           get(index)?.name = "签字笔"
                           get(index).imageUrl = Resources.getAssets("res/签字笔.png")
                       } else {
                           get(index).name = "可爱的卡通笔袋"
                           get(index).imageUrl = Resources.getAssets("res/笔袋.png")
                       }
                   }
               }
           }
        }
        return response.data
    }

    open interface AfterSaleProcessView : IviewModel.Viewport{
        fun afterSaleProcess(list:List<*>, isOver:Boolean)
    }
}
