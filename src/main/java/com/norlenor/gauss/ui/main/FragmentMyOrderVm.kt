/*
 * Builds MyOrder entries from resource arrays and fills three of their marks from a remote
 * order-count reply, then hands the list to the attached MineView viewport. pullOrderCount runs
 * the request on the IO scheduler and delivers callbacks on the main thread, calling closeLoading
 * on every response and on error. The fragment must set the viewport before calling
 * pullOrderCount.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.MyOrder
import com.norlenor.gauss.model.OrderCount
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.Intention
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class FragmentMyOrderVm: IviewModel<FragmentMyOrderVm.MineView>(){

    /**
     * Adds the list callback to the base Viewport, whose closeLoading this class also calls.
     */
    interface MineView: IviewModel.Viewport{
        fun myOrder(list: MutableList<MyOrder>, isOver:Boolean)
    }

    /**
     * Builds one entry per myOrderName. The icon, class and id arrays are read at the same index,
     * so each must be at least as long as the names array. Every mark starts at 0.
     * The result is empty when the fragment has no context.
     */
    fun getMyOrder(fragment: Fragment): MutableList<MyOrder>{
        val element = mutableListOf<MyOrder>()
        fragment.context?.let { context ->
            val icons = context.resources.obtainTypedArray(R.array.myOrderIcon)
            val names = context.resources.getStringArray(R.array.myOrderName)
            val classes = context.resources.getStringArray(R.array.myOrderClass)
            val ids = context.resources.getIntArray(R.array.myOrderId)
            for ((index, value) in names.withIndex()){
                element.add(
                    MyOrder(classes[index], Resources.idRes2String(context, icons.getResourceId(index, 0)), value, 0, ids[index])
                )
            }
            icons.recycle()
        }
        return element
    }

    fun pullOrderCount(fragment: Fragment){
        // Without an attached activity no request is made, and the viewport gets no callback at
        // all.
        fragment.activity?.let {
            remoteApi?.pullOrderCount()?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { true }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object: RxReply<OrderCount>(it){
                    // Closes loading as soon as any response arrives, before the base class routes
                    // it, so loading also ends when onSuccess gets a null body and sends no list.
                    override fun onNext(t: Response<OrderCount>) {
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onSuccess(result: OrderCount?) {
                        if (result != null){
                            // Marks are set at indexes 1 to 3, so myOrderName must hold at least
                            // four names and the fragment must still have a context, or the list
                            // is too short. Index 0 keeps its mark of 0, so counts 2, 0 and 5 give
                            // marks 0, 2, 0, 5.
                            val element = getMyOrder(fragment)
                            element[1].mark = result.waitPayCount
                            element[2].mark = result.waitDeliveryCount
                            element[3].mark = result.waitReceivingCount
                            // isOver is always true here, so the fragment's adapter is set to over
                            // after every success.
                            viewport?.myOrder(element, true)
                        }
                    }

                    // The base class handles the error first, and loading is closed afterwards,
                    // just as in onNext.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                })
        }
    }


    /**
     * Opens the screen whose action Intention.getAction gives for ActivityFragmentCover. The
     * string parameters travel as an array under a key equal to className, and any result comes
     * back to the fragment with request code 0.
     */
    private fun startActivity(fragment: Fragment, className: String, barTitle:String, title: String, vararg parameter: String){
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor",
            if (fragment != null) fragment.context?.let { ContextCompat.getColor(it, android.R.color.white) } else null
        )
        intent.putExtra("title", barTitle)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", className)
        intent.putExtra(className, parameter)
        fragment.startActivityForResult(intent, 0)
    }
}
