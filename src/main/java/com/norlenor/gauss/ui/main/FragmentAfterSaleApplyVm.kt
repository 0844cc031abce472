/*
 * Loads one page of after-sale application records for a fragment and passes them to the attached
 * viewport. The keyword comes from the host activity's intent. pullAfterSaleApply runs the request
 * on the IO scheduler and delivers the reply on the main thread through RxReply. The viewport must
 * be set before the call, or the results and the end of loading go nowhere.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.AfterSaleApply
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.Pagination
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentAfterSaleApplyVm: IviewModel<FragmentAfterSaleApplyVm.AfterSaleApplyView>() {

    /**
     * Returns null when the fragment has no activity or no extra is stored under the fragment's
     * class name.
     */
    fun getKeyword(fragment: Fragment): String?{
        return fragment.activity?.intent?.getStringExtra(fragment::class.java.name)
    }

    fun pullAfterSaleApply(fragment: Fragment, keyword: String?, status: String?, page: Int){
        // With no attached activity there is no context for RxReply, so nothing is requested and
        // the loading state is left as it was.
        val context = fragment.activity ?: return

        // Page size is 16; fewer records than that means the last page
        remoteApi?.pullAfterSaleApply(
            keyword ?: "", status ?: "", page, 16
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.filter{ response ->
                val result = response.body()
                true
            }?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object: RxReply<Pagination<OrderStore>>(context){
                override fun onNext(response: Response<Pagination<OrderStore>>) {
                    // Loading is closed before the base class handles the response, so it closes
                    // however that handling turns out.
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                override fun onSuccess(result: Pagination<OrderStore>?) {
                    // A null result or null records shows nothing. Example: 10 records give 16 >
                    // 10, which is true, so the list is marked over. Exactly 16 give false, so
                    // another page may be asked for.
                    result?.records?.also { result2 ->
                        viewport?.afterSaleApply(result2, 16 > result2.size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    // Sample data from the bundled assets, with placeholder commodity names and images
    private fun createExample(fragment: Fragment): List<AfterSaleApply> {
        // Parses the bundled asset as a Response wrapping a list of AfterSaleApply. The casts rely
        // on the JSON having that shape.
        val json: String? = FileUtils.pullAssetsJson(fragment.context, "afterSaleApply.json")
        val response = Gson().fromJson<Any>(json,
            object: TypeToken<com.norlenor.gauss.network.Response<List<AfterSaleApply>>>(){}.type
        ) as com.norlenor.gauss.network.Response<List<AfterSaleApply>>
        val list = response.data as List<AfterSaleApply>
        for (data in list) {
            data.name = "店铺名称"
            data.commodity?.also { commodity ->
                for (i in commodity.indices) {
                    // Even indices 0, 2, 4 get the first name and image pair and odd indices get
                    // the second, so the entries alternate. The parsed list is changed in place.
                    if (i % 2 == 0){
                        commodity[i].name = "签字笔"
                        commodity[i].imageUrl = Resources.getAssets("res/${"签字笔.png"}")
                    }else{
                        commodity[i].name = "可爱的卡通笔袋"
                        commodity[i].imageUrl = Resources.getAssets("res/${"笔袋.png"}")
                    }
                }
            }
        }
        return list
    }

    interface AfterSaleApplyView: Viewport {

        /**
         * isOver is true when a page held fewer than 16 records.
         */
        fun afterSaleApply(list: List<*>, isOver: Boolean)

    }
}
