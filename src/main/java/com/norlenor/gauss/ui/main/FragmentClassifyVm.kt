/*
 * Fetches classification pages from the remote API and hands them to the screen, either through
 * the attached ClassifyView or through a caller-supplied callback. Both pullClassify overloads
 * follow the same path. The request runs on the io scheduler and its result comes back on the main
 * thread. onNext closes the loading indicator before the answer object handles the response, and
 * then onSuccess reports the items along with whether this was the last page. createExample builds
 * local sample data from a bundled JSON asset instead of the network.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Classify
import com.norlenor.gauss.model.Species
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.network.RxaAnswer
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * Holds the viewport through the IviewModel base, and each response is reported to it. When the
 * viewport is null, results and loading-close calls are dropped.
 */
class FragmentClassifyVm : IviewModel<FragmentClassifyVm.ClassifyView>() {

    interface ClassifyView : IviewModel.Viewport {
        fun classify(list: List<*>, isOver: Boolean)
    }

    /**
     * Loads top-level entries only, because pid is fixed to "0". If the fragment has no activity
     * or remoteApi is null, nothing is requested and no loading is closed.
     */
    fun pullClassify(fragment: Fragment, keyword: String?, page: Int) {
        val activity = fragment.activity ?: return
        remoteApi?.pullClassify(keyword = keyword, pid = "0", page = page, size = 16)?.subscribeOn(
            Schedulers.io()
        )?.observeOn(
            AndroidSchedulers.mainThread()
        )?.filter {
            return@filter true
        }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            object : RxaAnswer<Team<Species>>(activity) {
                // Loading is closed on every response before super decides between success and
                // failure, so the indicator is cleared either way.
                override fun onNext(response: Response<Team<Species>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                override fun onSuccess(result: Team<Species>?) {
                    result ?: return
                    // Each Species is converted with toClassify. Null content becomes an empty
                    // list, which is reported as the last page because 0 < 16.
                    val list = result.content?.map { it.toClassify() } ?: listOf()
                    // a page shorter than 16 items means there is nothing more to load
                    viewport?.classify(list, 16 > list.size)
                }

                // super handles the error first, and then loading is closed, so a failed request
                // still clears the indicator.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            }
        )
    }

    /**
     * Loads the children of the given classify, using its id as pid, or "0" when classify or its
     * id is null. Results go to callBack rather than to the viewport.
     */
    fun pullClassify(
        fragment: Fragment,
        classify: Classify?,
        keyword: String?,
        page: Int,
        callBack: (List<*>?, Boolean) -> Unit
    ) {
        val activity = fragment.activity ?: return
        remoteApi?.pullClassify(
            keyword = keyword,
            pid = classify?.id ?: "0",
            size = 16,
            page = page
        )?.subscribeOn(
            Schedulers.io()
        )?.observeOn(
            AndroidSchedulers.mainThread()
        )?.filter {
            return@filter true
        }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            object : RxReply<Team<Species>>(activity) {
                override fun onNext(response: Response<Team<Species>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                override fun onSuccess(result: Team<Species>?) {
                    result ?: return
                    // The raw Species content is passed unconverted and may be null. For example,
                    // 16 items gives isOver false, while 10 items or null content gives true.
                    callBack(result.content, 16 > (result.content?.size ?: 0))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            }
        )
    }

    /**
     * Parses classify.json from assets as a Response wrapping a List<Classify>, then overwrites
     * each entry's name and image in place.
     */
    private fun createExample(fragment: Fragment): List<Classify> {
        val classify = FileUtils.pullAssetsJson(fragment.context, "classify.json")
        val list = Gson().fromJson<Any>(
            classify, object : TypeToken<com.norlenor.gauss.network.Response<List<Classify>>>() {}.type
        ) as com.norlenor.gauss.network.Response<List<Classify>>
        return (list.data as List<Classify>).apply {
            for (index in this.indices) {
                // The middle index is size / 2, for example 2 when size is 5. Of the remaining
                // indices, 0 and 4 take the even branch and 1 and 3 take the odd branch.
                if (this.size / 2 == index) {
                    this[index].name = "品牌专区"
                    this[index].imageUrl = Resources.getAssets("res/品牌.webp")
                } else {
                    if (index % 2 == 0) {
                        this[index].name = "签字笔"
                        this[index].imageUrl = Resources.getAssets("res/签字笔.png")
                    } else {
                        this[index].name = "可爱的卡通笔袋"
                        this[index].imageUrl = Resources.getAssets("res/笔袋.png")
                    }
                }
            }
        }
    }
}
