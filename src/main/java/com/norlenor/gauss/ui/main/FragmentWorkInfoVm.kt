/*
 * Gives the work-info screen its data: it parses the work order registration that the launching
 * activity carried in its intent, parses a receiver returned by another screen, and sends two
 * requests through remoteApi, one that fetches the consumer hotline and one that submits the
 * chosen receiving address. Both requests build the same Rx chain: subscribe on the io scheduler,
 * hop to the main thread, pass a filter that keeps every item, hop to io and back to main, then
 * hand each reply to an RxReply subscriber that hides loading on next and on error. Results reach
 * the screen only through the WorkInfoView set as viewport. Submitting an address calls
 * getWorkDetails for the order id, so the launching intent must carry that registration.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.ConsumerHotline
import com.norlenor.gauss.model.EntryRegistration
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.WorkDetails
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

/**
 * 拉取工单信息
 */
class FragmentWorkInfoVm: IviewModel<FragmentWorkInfoVm.WorkInfoView>() {

    /**
     * Callbacks the view model uses to push results back to the screen, on top of the base
     * Viewport methods such as closeLoading.
     */
    interface WorkInfoView: IviewModel.Viewport {
        fun workDetails(details: WorkDetails)

        /**
         * 接收消费者专线
         *
         * @param hotline 消费者专线
         */
        fun consumerHotline(hotline: ConsumerHotline)
    }

    /**
     * 获取创建工单是添加的位置信息
     * @param fragment  启动FragmentWorkInfo的Fragment，用于判断启动时的intent
     * @return  创建工单是添加的位置信息
     */
    fun getWorkDetails(fragment: Fragment): EntryRegistration {
        // The JSON is the first element of a string array extra whose key is the fragment's
        // runtime class name, the same key under which FragmentWorkShare.startActivity stores its
        // parameter array when given that class name.
        val json = fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)?.get(0)
        val registration: EntryRegistration = Gson().fromJson(json, EntryRegistration::class.java)

        return registration
    }

    /**
     * 获取面板返回的位置信息
     *
     * @param fragment  启动Fragment用于里面adding获取返回结果
     * @param intent  上一个Fragment返回的intent
     * @return  fragment返回的位置信息
     */
    fun getReceiver(fragment: Fragment, intent: Intent?): Receiver {
        // Unlike getWorkDetails, this reads a single string extra, still keyed by the fragment's
        // class name, from the result intent.
        val json = intent?.getStringExtra(fragment.javaClass.name)
        val receiver = Gson().fromJson(json, Receiver::class.java)
        return receiver
    }

    /**
     * 拉取消费者专线
     */
    fun pullConsumerHotline(fragment: Fragment) {
        val activity = fragment.activity
        if (null == activity) return

        val remoteApi = remoteApi
        if (null == remoteApi) return

        val observable = remoteApi.pullConsumerHotline()
        if (null == observable) return

        val subscribeThread = observable.subscribeOn(Schedulers.io()) ?: return
        val observerThread = subscribeThread.observeOn(AndroidSchedulers.mainThread()) ?: return
        // Reads the body but returns true for every response, so nothing is dropped.
        val filtered = observerThread.filter {
            it.body()
            true
        } ?: return
        // Hopping to io and straight back to main leaves the subscriber running on the main
        // thread.
        val observe = filtered.observeOn(Schedulers.io()) ?: return
        val emitter = observe.observeOn(AndroidSchedulers.mainThread()) ?: return
        emitter.subscribe(object : RxReply<ConsumerHotline> (activity) {
            override fun onNext(t: Response<ConsumerHotline>) {
                viewport?.closeLoading()
                super.onNext(t)
            }

            override fun onSuccess(data: ConsumerHotline?) {
                // A reply without data leaves the viewport untouched.
                if (null == data)  return

                viewport?.consumerHotline(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                viewport?.closeLoading()
            }
        })
    }

    /**
     * 提交选择的接收地址
     *
     * @param fragment  启动的fragment
     * @param receiver  接收地址信息
     */
    fun pushReceivingAddress(fragment: Fragment, receiver: Receiver) {
        val activity = fragment.activity
        if (null == activity) return

        val remoteApi = remoteApi
        if (null == remoteApi) return

        val mediaType = "application/json"
        // The address is area and address joined with no separator, so area "North" and address
        // "12 Lake Rd" send "North12 Lake Rd"; the id comes from the registration in the launching
        // intent.
        val requestBody = RequestBody.create(mediaType.toMediaTypeOrNull(), toJson(getWorkDetails(fragment).id, String.format("%s%s", receiver.area, receiver.address)))
        val observable = remoteApi.pushReceivingAddress(requestBody)
        if (null == observable) return

        val subscribeThread = observable.subscribeOn(Schedulers.io()) ?: return
        val observerThread = subscribeThread.observeOn(AndroidSchedulers.mainThread()) ?: return
        val filtered = observerThread.filter {
            it.body()
            true
        } ?: return
        val observe = filtered.observeOn(Schedulers.io()) ?: return
        val emitter = observe.observeOn(AndroidSchedulers.mainThread()) ?: return
        emitter.subscribe(object : RxReply<Void>(activity) {
            override fun onNext(t: Response<Void>) {
                viewport?.closeLoading()
                super.onNext(t)
            }

            override fun onSuccess(data: Void?) {
                ToastStyle.makeText(activity, activity.getString(R.string.submitComplete), Toast.LENGTH_SHORT).show()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                viewport?.closeLoading()
            }

        })
    }

    private fun toJson(id: Int?, address: String): String {
        val params = HashMap<String, Any?>()
        params["id"] = id as Any
        params["address"] = address
        val json = Gson().toJson(params)
        return json
    }

    private fun createExample(fragment: Fragment): WorkDetails {
        val json = FileUtils.pullAssetsJson(fragment.context, "workDetails.json")
        val response = Gson().fromJson<com.norlenor.gauss.network.Response<WorkDetails>>(json, object : TypeToken<com.norlenor.gauss.network.Response<WorkDetails>>(){}.type)

        return response.data as WorkDetails
    }
}
