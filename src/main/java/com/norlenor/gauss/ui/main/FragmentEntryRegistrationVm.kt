/*
 * Requests one page of entry registrations and hands it to the bound viewport. The query key comes
 * from the fragment's argument stored under its class name. The call runs on the IO scheduler and
 * replies are observed on the main thread. Each Participate in a reply is converted to an
 * EntryRegistration before the viewport receives the list.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.EntryRegistration
import com.norlenor.gauss.model.Participate
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentEntryRegistrationVm: IviewModel<FragmentEntryRegistrationVm.EntryRegistrationView>() {

    interface EntryRegistrationView: Viewport{
        /**
         *  报名记录分页
         *
         * @param isOver 是否是最后一页
         */
        fun entryRegistration(list: List<*>, isOver: Boolean)
    }

    fun pullEntryRegistration(fragment: Fragment, page: Int) {
        val activity = fragment.activity
        if (null != activity){
            // An empty string is sent when the argument is absent, so the request still goes out.
            val className = fragment.arguments?.getString(fragment.javaClass.name) ?: ""

            remoteApi?.run {
                // The arguments are the key, the page index and a page size of 16.
                pullEntryRegistration(className, page, 16).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { response ->
                        response?.body()?.run {
                            this
                        }
                        true
                    }
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : RxReply<List<Participate>>(activity){
                        override fun onSuccess(t: List<Participate>?) {
                            t?.run {
                                val list = ArrayList<EntryRegistration>()
                                for (item in this) {
                                    list.add(item.toEntryRegistration())
                                }
                                // The last page is detected by a short reply. For example, 10
                                // items gives true and 16 items gives false, so a reply of exactly
                                // 16 always allows one more request.
                                viewport?.entryRegistration(list, 16 > t.size)
                            }
                        }

                        // Loading is closed before base handling, so it happens on any reply.
                        override fun onNext(t: Response<List<Participate>>) {
                            viewport?.closeLoading()
                            super.onNext(t)
                        }

                        // Errors close loading after base handling, so the view never stays in a
                        // loading state.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
            }
        }
    }

    private fun createExample(fragment: Fragment): List<EntryRegistration> {
        // The TypeToken keeps the full generic type so Gson can build EntryRegistration elements
        // from the entryRegistration.json asset.
        val response = Gson().fromJson<Any>(FileUtils.pullAssetsJson(fragment.context, "entryRegistration.json"),
            object : TypeToken<com.norlenor.gauss.network.Response<List<EntryRegistration>>>(){

            }.type) as com.norlenor.gauss.network.Response<List<EntryRegistration>>
        return response.data as List<EntryRegistration>
    }
}
