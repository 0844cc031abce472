/*
 * Supplies the order screen's tab data and calls back through the OrderTabView viewport.
 * getOrdersTabs and getTab answer at once, from resources and the launching intent, while
 * pullOrderTabs fetches tabs remotely and delivers them through viewport.orderTab on the main
 * thread.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.MyOrder
import com.norlenor.gauss.model.OrderTab
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentOrderTabVm : IviewModel<FragmentOrderTabVm.OrderTabView>() {

    /**
     * Parses the first string of the array extra keyed by the fragment's class name; if anything
     * on that path is missing the JSON is null and Gson returns null.
     */
    fun getTab(fragment: Fragment): MyOrder? {
        var orderTabJson = fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)?.get(0)
        val order = Gson().fromJson<MyOrder>(orderTabJson, object : TypeToken<MyOrder>() {}.type)
        return order
    }

    /**
     * Each name's index becomes its id, so names A and B give ids 0 and 1; with no context the
     * list is empty, not null.
     */
    fun getOrdersTabs(fragment: Fragment): List<OrderTab>? {
        val orders = arrayListOf<OrderTab>()
        fragment?.context?.run {
            for ((i, order) in resources.getStringArray(R.array.orderTab).withIndex()) {
                orders.add(OrderTab(i, order))
            }
        }
        return orders
    }

    fun pullOrderTabs(fragment: Fragment) {
        fragment.activity?.run {
            remoteApi?.pullOrderTabs()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        // Hands the data to the view as a side effect and returns true, so every
                        // response still reaches the subscriber.
                        it.body()?.data?.run {
                            viewport?.orderTab(this)
                        }
                        true
                    }
                    ?.observeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxAction<List<OrderTab>>(this) {
                        override fun onNext(response: Response<com.norlenor.gauss.network.Response<List<OrderTab>>>) {
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        override fun onSuccess(result: List<OrderTab>?) {
                            result?.run { viewport?.orderTab(this) }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // Loading is also closed on failure, after RxAction handles the error.
                            viewport?.closeLoading()
                        }
                    })
        }
    }


    /**
     * Parses the bundled orderTabs.json asset as a network Response and returns its data; the cast
     * throws if data is null.
     */
    private fun createExample(fragment: Fragment): List<OrderTab> {
        val jsonString = FileUtils.pullAssetsJson(fragment.context, "orderTabs.json")
        return Gson().fromJson<com.norlenor.gauss.network.Response<List<OrderTab>>>(jsonString, object : TypeToken<com.norlenor.gauss.network.Response<List<OrderTab>>>() {}.type).data as List<OrderTab>
    }

    interface OrderTabView : IviewModel.Viewport {
        fun orderTab(list: List<*>)
    }
}
