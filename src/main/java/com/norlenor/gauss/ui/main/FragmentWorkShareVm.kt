/*
 * Serves the share panel: getWork hands back the parameter array from the launching intent, and
 * pullWorkDetails requests work details through remoteApi. The request uses the same chain as the
 * work-info view model, subscribing on io, observing on main, passing a filter that keeps every
 * item and hopping to io and back to main before an RxAction subscriber hides loading on next and
 * on error.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.WorkDetails
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * 拉去工单的详细情况面板
 */
class FragmentWorkShareVm: IviewModel<FragmentWorkShareVm.WorkShareView>() {
    interface WorkShareView : IviewModel.Viewport

    /**
     * 拉去面板中所需的值
     *
     * @param fragment 启动当前Fragmeng
     * @return 启动时传入的参数数组
     */
    fun getWork(fragment: Fragment): Array<String>? {
        // Null when the fragment has no activity, the activity has no intent, or no array is
        // stored under the fragment's class name.
        return fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)
    }

    /**
     * 拉取工单的详细情况
     *
     */
    fun pullWorkDetails(fragment: Fragment) {
        val activity = fragment.activity
        if (null == activity) return

        val array = fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)

        // 查询该工单号的详细情况
        val remoteApi = remoteApi
        if (null == remoteApi) return

        val observable = remoteApi.pullWorkDetails("");
        if (null == observable) return

        val subscribeOn = observable.subscribeOn(Schedulers.io()) ?: return

        val observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread()) ?: return

        val workDetailsObservable = observeOn.filter {response ->
            response.body()?.data
            true
        } ?: return

        val observeOnA = workDetailsObservable.observeOn(Schedulers.io()) ?: return
        val observeOnB = observeOnA.observeOn(AndroidSchedulers.mainThread()) ?: return

        // RxAction receives the Retrofit response wrapping the app's own Response envelope around
        // WorkDetails.
        observeOnB.subscribe(object : RxAction<WorkDetails>(activity){
            override fun onNext(t: Response<com.norlenor.gauss.network.Response<WorkDetails>>) {
                viewport?.closeLoading()
                super.onNext(t)
            }

            override fun onSuccess(data: WorkDetails?) {
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                viewport?.closeLoading()
            }

        })
    }

    private fun createExample(fragment: Fragment): WorkDetails {
        val json = FileUtils.pullAssetsJson(fragment.context, "workDetails.json")
        // The TypeToken subclass keeps the generic WorkDetails argument, so Gson builds the nested
        // data instead of a plain map.
        val response = Gson().fromJson<com.norlenor.gauss.network.Response<WorkDetails>>(json, object : TypeToken<com.norlenor.gauss.network.Response<WorkDetails>>(){}.type)

        return response.data as WorkDetails
    }
}
