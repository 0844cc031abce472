/*
 * Loads the user's shipping addresses from remoteApi on an IO thread, converts each Address into a
 * Receiver on the main thread and hands the batch to the attached ShippingAddressView. The RxReply
 * subscriber closes the view's loading state on every delivered reply and on errors. A viewport
 * must be set before pullShippingAddress is called, since every view call goes through a safe call
 * and is skipped when none is attached.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Address
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.network.Response
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class FragmentShippingAddressVm : IviewModel<FragmentShippingAddressVm.ShippingAddressView>() {

    /**
     * Receives one converted batch together with isOver, which is true when the batch held fewer
     * than 16 entries.
     */
    interface ShippingAddressView: IviewModel.Viewport {
        fun receiver(list: List<*>, isOver: Boolean)
    }

    fun pullShippingAddress(fragment: Fragment, page: Int) {
        // Nothing is requested while the fragment has no activity, and the view then gets no
        // callback at all; the activity is also what RxReply is built with.
        fragment.activity?.let { activity ->
            remoteApi?.pullSite(null)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    when(it) {
                        else -> {
                            val body = it.body()
                            true
                        }
                    }
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<List<Address>>(activity){
                    override fun onNext(response: retrofit2.Response<List<Address>>) {
                        // Loading is closed for every delivered reply, before the base class sees
                        // it.
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onSuccess(body: List<Address>?) {
                        // A null body yields an empty list, so receiver gets isOver true; for
                        // example 16 addresses give isOver false, while 9 give true.
                        val list = mutableListOf<Receiver>()
                        body?.forEach {
                            list.add(it.toReceiver())
                        }
                        // Fewer than a full page of 16 means there is nothing more to load
                        viewport?.receiver(list, list.size < 16)
                    }

                    override fun onError(e: Throwable) {
                        // An Rx error never passes through onNext, so loading has to be closed
                        // here as well.
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
        }
    }

    private fun startActivity(fragment: Fragment, fragmentStr: String, back: String, title: String, parameter: Array<String>?) {
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", fragment.context?.let {
            ContextCompat.getColor(
                it,
                android.R.color.white
            )
        } as Serializable?)
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        fragment.startActivityForResult(intent, 0)
    }

    @Suppress("unused")
    private fun createExample(fragment: Fragment): List<Receiver> {
        val json = FileUtils.pullAssetsJson(fragment.context, "receiver.json")
        val body = Gson().fromJson<Response<List<Receiver>?>>(json, object : TypeToken<Response<List<Receiver>?>>() {}.type)
        return body.data as List<Receiver>
    }
}
