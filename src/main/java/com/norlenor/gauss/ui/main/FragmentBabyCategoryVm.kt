/*
 * Loads one page of categories from the remote API on the io scheduler and delivers it on the main
 * thread. The category id comes from the first element of a string array extra in the host
 * activity's intent, keyed by the calling fragment's class name. Each received Kind is converted
 * to a BabyCategory, and the list goes to the viewport along with an end-of-data flag. The loading
 * indicator is closed on every reply and on errors.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.BabyCategory
import com.norlenor.gauss.model.Kind
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class FragmentBabyCategoryVm : IviewModel<FragmentBabyCategoryVm.BabyCategoryView>(){

    fun pullCategory(frm: Fragment, page: Int) {
        // If the fragment is not attached to an activity, no request is made.
        frm.activity?.also { activity ->
            val replys = activity.intent?.getStringArrayExtra(frm.javaClass.name)
            // A missing extra gives an empty id string.
            val id = replys?.get(0) ?: ""
             // 16 is the page size, and the same number decides isOver below.
             getRemoteApi()?.pullCategory(id, 16, page)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { true }
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : RxReply<List<Kind>>(activity){

                override fun onNext(response: Response<List<Kind>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                // A null result skips the viewport, so neither the list nor isOver changes.
                override fun onSuccess(result: List<Kind>?) {
                    result?.also {

                        val list = arrayListOf<BabyCategory>()
                        it.forEach {
                            val item = it.toBabyCategory()
                            list.add(item)
                        }
                        // A short page ends paging: 9 items gives 16 > 9, so true; 16 items gives
                        // false; an empty page gives true.
                        viewport?.babyCategory(list, 16 > it.size)
                    }

                }

                override fun onError(e: Throwable) {
                    // The base class handles the error first, and then the loading indicator is
                    // closed.
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
        }
    }

    private fun createExample(frm: Fragment) : List<BabyCategory> {
        val example = FileUtils.pullAssetsJson(frm.context, "babyCategory.json")
        val response = Gson().fromJson<com.norlenor.gauss.network.Response<List<BabyCategory>>>(example, object : TypeToken<com.norlenor.gauss.network.Response<List<BabyCategory>>>(){}.type)
        return response.data as List<BabyCategory>
    }

    interface BabyCategoryView : Viewport{
        /**
         * isOver is true once a page held fewer items than were requested.
         */
        fun babyCategory(list: List<*>, isOver: Boolean)
    }

}
