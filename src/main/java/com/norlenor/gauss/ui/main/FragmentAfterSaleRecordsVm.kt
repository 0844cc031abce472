/*
 * Fetches after-sale records one page at a time from the remote API and hands each page to the
 * viewport, along with a flag saying whether it was the last page. The search keyword comes from
 * the host activity's intent, where FragmentAfterSaleTab stores it under the page fragment's class
 * name. The loading indicator is closed on every response and on error. createExample builds a
 * sample list from a bundled JSON asset.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.AfterSaleApply
import com.norlenor.gauss.model.AfterSaleRecords
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentAfterSaleRecordsVm : IviewModel<FragmentAfterSaleRecordsVm.AfterSaleRecordsView>() {

    /**
     * The viewport gets the records of one page, plus isOver set when no further page should be
     * requested.
     */
    interface AfterSaleRecordsView : IviewModel.Viewport {
        fun afterSaleRecords(list: List<*>, isOver: Boolean)
    }

    /**
     * Reads the extra keyed by the fragment's class name, which is the key FragmentAfterSaleTab
     * writes on Enter; returns null when the fragment is detached or no search has been made.
     */
    fun getKeyword(fragment: Fragment): String? {
        return fragment.activity?.intent?.getStringExtra(fragment.javaClass.name)
    }

    /**
     * The page size is fixed at 16, and a null goods or status is sent as an empty string. Nothing
     * is requested while the fragment has no activity. For example, a page of 16 records gives
     * isOver false, while 9 records give true.
     */
    fun pullAfterSaleProcess(fragment: Fragment, goods: String?, status: String?, page: Int) {
        (fragment.activity)?.let {
            remoteApi?.pullAfterSaleProcess(goods ?: "", status ?: "",
                page, 16)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response: Response<Pagination<AfterSaleRecords>> ->
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Pagination<AfterSaleRecords>>(it) {
                    override fun onSuccess(obj: Pagination<AfterSaleRecords>?) {
                        // A null body or a null records list produces no viewport call, so the
                        // view gets nothing but closeLoading.
                        obj?.let { f ->
                            f.records?.let { afterSaleProcesses ->
                                // A page shorter than the page size means there is nothing more to load
                                viewport?.afterSaleRecords(afterSaleProcesses,
                                    afterSaleProcesses.size < 16)
                            }
                        }
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                    // Hides the loading indicator on every response before passing it on to
                    // RxReply's own handling.
                    override fun onNext(it: Response<Pagination<AfterSaleRecords>>) {
                        viewport?.closeLoading()
                        super.onNext(it)
                    }
                })
        }
    }

    /**
     * Parses the asset into a list, renames every entry, and alternates the commodity name and
     * asset image by index parity: indices 0, 2, 4 get the first pair and 1, 3, 5 get the second.
     */
    private fun createExample(fragment: Fragment): List<AfterSaleApply> {
        return (Gson().fromJson<com.norlenor.gauss.network.Response<List<AfterSaleApply>>>(FileUtils.pullAssetsJson(fragment.context, "afterSaleApply.json"),
            object : TypeToken<com.norlenor.gauss.network.Response<List<AfterSaleApply>>>() {
            }.type)
            .data as List<AfterSaleApply>).apply {
                for (i in this.indices) {
                    this[i].name = "店铺名称"
                    this[i].commodity?.let {
                        for (j in it.indices) {
                            if (j % 2 == 0) {
                                it[j]?.name = "签字笔"
                                it[j].imageUrl = Resources.getAssets("res/签字笔.png")
                            } else {
                                it[j].name = "可爱的卡通笔袋"
                                it[j].imageUrl = Resources.getAssets("res/笔袋.png")
                            }
                        }
                    }
                }
            }
    }
}
