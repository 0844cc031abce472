/*
 * Fetches one page of news items for a fragment through remoteApi and hands them to the attached
 * viewport. pullNews builds the request from the host activity's intent, runs it on the IO
 * scheduler and delivers callbacks on the main thread. There, the RxReply subclass closes the
 * loading indicator and forwards the content list.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Information
import com.norlenor.gauss.model.News
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.network.RxReply
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import com.norlenor.gauss.network.Response as ApiResponse
import com.dornero.framework.util.FileUtils

class FragmentNewsVm : IviewModel<FragmentNewsVm.NewsView>() {

    /**
     * 拉取导学
     */
    fun pullNews(fragment: Fragment, page: Int) {
        val activity: FragmentActivity = fragment.activity ?: return
        // The category is read from the intent extra keyed by the fragment's class name; if it is
        // absent, an empty string is sent.
        val classification: String? = activity.intent?.getStringExtra(fragment.javaClass.name)
        // Page size, also used to detect the last page.
        val size = 16
        val observable = remoteApi?.pullNews(size, page, classification ?: "")
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { true }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Team<Information>>(activity) {
                    override fun onNext(t: Response<Team<Information>>) {
                        // Loading is closed before the base class dispatches the response.
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onSuccess(re: Team<Information>?) {
                        // A null reply or null content leaves the view unchanged.
                        val list = re?.content ?: return
                        // A short page marks the end: with 16 requested and 10 returned, isOver is
                        // true, while exactly 16 gives false.
                        viewport?.news(list, size > list.size)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                })
    }

    @Suppress("unused")
    private fun createExample(fragment: Fragment): List<News> {
        val newsJson = FileUtils.pullAssetsJson(fragment.context, "news.json")
        val type = object : TypeToken<ApiResponse<List<News>>>() {
        }.type
        // The TypeToken keeps the generic list type, which erasure would otherwise lose.
        val newsRes = Gson().fromJson<Any>(newsJson, type) as ApiResponse<List<News>>
        return newsRes.data as List<News>
    }

    interface NewsView : Viewport {
        /**
         * isOver tells the view that no further page is expected.
         */
        fun news(list: List<*>, isOver: Boolean)
    }
}
