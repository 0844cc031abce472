/*
 * Fetches brands in pages of 16 from the remote API and hands them to the fragment's viewport as
 * Brand lists. pullBrand runs the request on the io scheduler and delivers results on the main
 * thread. Each response first triggers closeLoading and then RxReply's own handling. onSuccess
 * converts every BrandStore with toBrand and reports the last page when fewer than 16 items come
 * back. getKeyword supplies the search keyword from the fragment's arguments or from the hosting
 * activity's intent.
 */
package com.norlenor.gauss.ui.main

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.BrandStore
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class FragmentBrandMerchantVm : IviewModel<FragmentBrandMerchantVm.BrandMerchantView>(){

    interface BrandMerchantView : IviewModel.Viewport {
        fun brandMerchant(list: List<*>, isOver: Boolean)
    }

    /**
     * Reads the argument keyed by the fragment's class name and falls back to the activity intent
     * extra under the same key when that is null or empty; it can still return null.
     */
    fun getKeyword(fragment: Fragment): String? {
        var keyword = fragment.arguments?.getString(fragment::class.java.name)
        if (TextUtils.isEmpty(keyword))
            keyword = fragment.activity?.intent?.getStringExtra(fragment::class.java.name)
        return keyword
    }

    /**
     * Does nothing when the fragment has no activity, because RxReply is built from it.
     */
    fun pullBrand(fragment: Fragment, keyword: String?, page: Int){
        fragment.activity?.let {
            // 16 is the page size, and the same number decides isOver below.
            remoteApi?.pullBrand(keyword, page, 16)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter(object : Predicate<Response<Team<BrandStore>>> {
                    override fun test(response: Response<Team<BrandStore>>): Boolean {
                        return if (response.body() == null) {
                            true
                        } else {
                            true
                        }
                    }
                })
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Team<BrandStore>>(it) {
                    override fun onSuccess(result: Team<BrandStore>?) {
                        // A reply with null content delivers nothing to the viewport, so the shown
                        // list stays as it was.
                        if (result?.content != null){
                            result.content.apply {
                                // Example: 10 stores come back, so 16 > 10 gives isOver true;
                                // exactly 16 gives false, and another load may follow that could
                                // return an empty page.
                                viewport?.brandMerchant(this?.let {
                                    ArrayList<Brand>().apply {
                                        for (store: BrandStore in it) {
                                            add(store.toBrand())
                                        }
                                    }
                                }?: ArrayList<Brand>(), 16 > (this?.size ?: 0))
                            }
                        }
                    }
                    // closeLoading runs before the base handling of the response.
                    override fun onNext(response: Response<Team<BrandStore>>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }
                    // The spinners are still cleared after a failure. The fragment's loadedPage
                    // does not advance, so the next load-more asks for the same page again.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    /**模拟数据生成*/
    private fun createExample(fragment: Fragment):List<Brand> {
        // Reads brand.json from assets and parses it as a Response that wraps a Brand list,
        // returning its data field.
        val json = FileUtils.pullAssetsJson(fragment.context,"brand.json")
        val result = Gson().fromJson<Any>(
            json,
            object : TypeToken<com.norlenor.gauss.network.Response<List<Brand?>?>?>() {}.type
        ) as com.norlenor.gauss.network.Response<List<Brand>?>
        return result.data as List<Brand>
    }
}
