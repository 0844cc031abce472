/*
 * Builds the refund and after-sale menu from resource arrays and fetches refund and after-sale
 * records page by page from the remote API. getRefundAfterSale is local and synchronous: it reads
 * four parallel resource arrays by index. pullRefundAfterSale runs the request on the io scheduler
 * and hands each page to the viewport on the main thread. It also reports whether that page was
 * the last one, and the viewport's loading state is closed on every reply or error.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Intend
import com.norlenor.gauss.network.Response
import com.norlenor.gauss.network.RxAction
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FragmentRefundAfterSaleVm: IviewModel<FragmentRefundAfterSaleVm.RefundAfterSaleView>() {

    /**
     * Each entry pairs the title at an index with the key and both icons at that same index; the
     * list comes back empty when the fragment has no context.
     */
    fun getRefundAfterSale(fragment: Fragment):List<Intend>{
        val list = ArrayList<Intend>()
        fragment.context?.let { con->
            val icons = con.resources.obtainTypedArray(R.array.refundAfterSaleLeft)
            val icon = con.resources.obtainTypedArray(R.array.refundAfterSaleRight)
            val titles = con.resources.getStringArray(R.array.refundAfterSaleName)
            val keys = con.resources.getStringArray(R.array.refundAfterSaleClass)
            // The loop runs over the titles, so keys and both icon arrays need at least as many
            // entries; getResourceId yields 0 where an icon slot holds no resource.
            for(index in 0 until titles.size){
                val data = Intend(
                    keys[index]
                    , titles[index]
                    , Resources.idRes2String(con,icons.getResourceId(index,0))
                    , 0
                    , Resources.idRes2String(con,icon.getResourceId(index,0))
                    , index
                )
                list.add(data)
            }
            // Both TypedArrays are recycled only after every entry has copied its icon string out
            // of them.
            icons.recycle()
            icon.recycle()
        }
        return list
    }

    fun pullRefundAfterSale(fragment: Fragment,page: Int){
        // Without an activity there is nothing for RxAction to bind to, so no request is made.
        val activity = fragment.activity ?: return
        // A page shorter than this size counts as the last one, e.g. 10 items give isOver = true
        // and 16 give false.
        val size = 16
        remoteApi?.pullRefundAfterSale(size,page)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { response->
                val response1 = response.body()
                response1?.data
                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :RxAction<List<Intend>>(activity){
                override fun onSuccess(result: List<Intend>?) {
                    result?.also {
                        viewport?.refundAfterSale(it,size > it.size)
                    }
                }
                override fun onNext(response: retrofit2.Response<com.norlenor.gauss.network.Response<List<Intend>>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * The parameter array is stored under an extra whose key is the fragment name itself, and the
     * result comes back with request code 0.
     */
    private fun startActivity(fragment: Fragment,fragmentStr: String,back: String, title: String,parameter: Array<String>){
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows",true)
        intent.putExtra("backgroundColor",fragment?.context?.let { ContextCompat.getColor(it,android.R.color.white) })
        intent.putExtra("title",back)
        intent.putExtra("keyword",title)
        intent.putExtra("fragment",fragmentStr)
        intent.putExtra(fragmentStr,parameter)
        fragment.startActivityForResult(intent,0)
    }

    /**
     * Parses a Response wrapper of Intend items from an asset JSON file and returns its data list.
     */
    private fun createExample(fragment: Fragment):List<Intend>{
        val jsonIntend = FileUtils.pullAssetsJson(fragment.context,"intendRefundAfterSale.json")
        val builder = Gson()

        val response = builder.fromJson<Any>(jsonIntend, object : TypeToken<Response<List<Intend>>>() {}.type) as Response<List<Intend>>
        return response.data as List<Intend>
    }

    /**
     * refundAfterSale receives one page and whether no further page should be requested.
     */
    interface RefundAfterSaleView: IviewModel.Viewport {
        fun refundAfterSale(list: List<*>,isOver: Boolean)
    }

}
