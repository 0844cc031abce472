/*
 * Supplies the after-sale tab list to a view in two ways. getAfterSaleTabs builds it at once from
 * three parallel resource arrays. pullAfterSaleTabs fetches it from the remote API on an io thread
 * and hands it to the viewport on the main thread. Both the results and the end of loading reach
 * the screen only through the AfterSaleTabView viewport. createExample parses the same response
 * shape from a bundled JSON asset.
 */
package com.norlenor.gauss.ui.main

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Intend
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import com.norlenor.gauss.network.Response as ApiResponse

class FragmentAfterSaleTabVm: IviewModel<FragmentAfterSaleTabVm.AfterSaleTabView>() {
    interface AfterSaleTabView: Viewport {
        fun afterSaleTabs(list: List<Intend>)
    }

    /**
     * Returns an empty list when the fragment has no context. Otherwise each index of the class
     * array becomes one Intend, so the title and mark arrays must be at least as long.
     */
    fun getAfterSaleTabs(fragment: Fragment): List<Intend> {
        val list = mutableListOf<Intend>()
        fragment.context?.run {
            val items = resources.getStringArray(R.array.afterSaleTabItemClass)
            val titles = resources.getStringArray(R.array.afterSaleTabItemName)
            val marks = resources.getIntArray(R.array.afterSaleTabItemMark)
            for (i in items.indices) {
                // The array index doubles as the tab id, so the third entry gets id 2.
                val intend = Intend(items[i],titles[i],mark = marks[i],id = i)
                list.add(intend)
            }
        }
        return list
    }

    @SuppressLint("CheckResult")
    fun pullAfterSaleTabs(fragment: Fragment) {
        // Nothing is requested while the fragment has no activity, since RxAction is built from
        // it.
        fragment.activity?.let { activity ->
            remoteApi?.pullAfterSaleTabs()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    it.body()?.data?.let { data ->
                        viewport?.afterSaleTabs(data)
                    }
                    true
                }
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxAction<List<Intend>>(activity){
                    // Closes loading before the base class handles the response.
                    override fun onNext(response: Response<ApiResponse<List<Intend>>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onSuccess(result: List<Intend>?) {
                        result?.let { viewport?.afterSaleTabs(it) }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    private fun createExample(fragment: Fragment): List<Intend> {
        val example = FileUtils.pullAssetsJson(fragment.context,"afterSaleTabs.json")
        val reference = object : TypeToken<ApiResponse<List<Intend>>>() {}.type
        val response = Gson().fromJson<Any>(example,reference) as ApiResponse<List<Intend>>
        return response.data as List<Intend>
    }
}
