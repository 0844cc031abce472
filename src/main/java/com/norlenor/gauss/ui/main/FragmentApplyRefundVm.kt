/*
 * Drives the refund-application screen. It loads refund reasons from the server, merges them with
 * the order passed in the host intent, and hands the rows to ApplyRefundView. It uploads pictures
 * one file at a time and reports each returned URL. It also checks a filled-in ApplyRefund,
 * serialises it to JSON and posts it, closing the host activity on success. Every request runs on
 * the io scheduler and delivers on the main thread through an RxReply, closing the loading state
 * on both a response and an error. Results reach the view only through viewport, so they are
 * dropped while it is null.
 */
package com.norlenor.gauss.ui.main

import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.ApplyRefund
import com.norlenor.gauss.model.Dictionary
import com.norlenor.gauss.model.Document
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Keeps no state of its own; each method takes the fragment so it can reach its context, activity
 * and intent on that call.
 */
class FragmentApplyRefundVm: IviewModel<FragmentApplyRefundVm.ApplyRefundView>() {

    interface ApplyRefundView: IviewModel.Viewport {
        /**
         * The list holds the rows to show, and isOver says whether the list is complete.
         */
        fun applyRefund(list: List<Any?>, isOver: Boolean)
        /**
         * Receives the server URL of one uploaded picture.
         */
        fun upload(url: String)
    }

    private fun createExample(fragment: Fragment): List<ApplyRefund> {
        val data = FileUtils.pullAssetsJson(fragment.context, "applyRefund.json")
        val const = object: TypeToken<com.norlenor.gauss.network.Response<List<ApplyRefund>>>(){}
        val response = Gson().fromJson<Any>(data, const.type) as com.norlenor.gauss.network.Response<List<ApplyRefund>>
        return response.data!!.onEach {
            it.name = "店铺名称"
        }.subList(0,1)
    }

    /**
     * The host intent carries the order as JSON under this fragment's class name: a string from
     * the after-sale type screen, a one-element array from the order details.
     */
    fun getOrder(fragment: Fragment, wordbooks: List<Wordbook>): List<*> {
        // The string extra wins; the array is read only when no string extra exists under the key.
        val data = Gson().fromJson(
                fragment.activity?.intent?.run { getStringExtra(fragment.javaClass.name) ?: getStringArrayExtra(fragment.javaClass.name)?.get(0) },
                OrderStore::class.java
        )

        val refund = mutableListOf<Any?>(
                data.toApplyRefund(wordbooks)
        )
        // Without a context, the images from toApplyRefund are kept. Otherwise they are replaced
        // by one entry: the dotted-frame drawable resource, converted to a string.
        fragment.context?.let {
                (refund[0] as ApplyRefund).images = mutableListOf<String>().apply {
                    add(Resources.idRes2String(it, R.drawable.rectangle_frame4_dotted_line_ffe4))
                }
        }
        return refund
    }

    fun pullSettlementNotice(fragment: Fragment){
        val uiHandler = fragment.context?: return
        // Fetches the words under the refund-reason keyword; their content becomes the wordbooks
        // that getOrder turns into selectable reasons.
        val observable = remoteApi?.pullSettlementNotice(Dictionary.refundReason.keyword)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread())?.filter {
            it?.body()?.content
            true
        }
        observable?.subscribe(object : RxReply<Team<Wordbook>>(uiHandler) {
            override fun onNext(t: Response<Team<Wordbook>>) {
                viewport?.closeLoading()
                super.onNext(t)
            }

            override fun onSuccess(result: Team<Wordbook>?) {
                // A reply without content ends here, so applyRefund is not called.
                val wordbook = result?.content ?: return
                val refund = getOrder(fragment, wordbook)
                refund?.let {
                    // isOver is true when there are fewer than 16 rows; the single row from
                    // getOrder gives true.
                    viewport?.applyRefund(
                            it,
                            16 > it.size
                    )
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                viewport?.closeLoading()
            }
        })
    }

    fun pushImage(fragment: Fragment, file: File){
        val function = fragment.context?: return
        val instance = Strategy.instance ?: return
        // Uploads one file as the multipart part "file". No request is made when there is no
        // context, Strategy instance or form data.
        val fileRequestBody = instance.createFileFormData(file, "file") ?: return
        remoteApi?.pushFile(fileRequestBody)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.
                filter { document -> document.body(); true }?.
                observeOn(AndroidSchedulers.mainThread())?.
                subscribe(object : RxReply<Document>(function) {
                    override fun onNext(response: Response<Document>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onSuccess(ori: Document?) {
                        ori?.let {
                            // Only the first URL in data is passed on; a null data list passes
                            // nothing.
                            it.data?.get(0)?.apply {
                                viewport?.upload(this)
                            }
                        }
                    }

                    override fun onFailure(result: String?) {
                        super.onFailure(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }
                })
    }

    /**
     * Returns false only after a toast for a failed check. Checks run in the order products,
     * reason, description, pictures, so the user sees only the first failure.
     */
    fun submit(fragment: Fragment, applyRefund: ApplyRefund): Boolean {
        val uiHandler = fragment.context ?: return true
        val type = fragment.activity?.intent?.getIntExtra("type", 0)

        val map = HashMap<String, Any?>()
        // The !! throws if no account is stored or the account has no user id.
        map["uid"] = DataIO.readObject(fragment.context, Account::class.java)?.user?.user?.id!!
        map["soId"] = applyRefund.id!!

        // type defaults to 0 when the intent lacks it; the !! throws only when there is no
        // activity or intent.
        map["refundReasonMode"] = type!!

        applyRefund.commodity?.run {
            val productInfos = mutableListOf<Any>()
            // Only selected products are sent, each as spoId (specId as Int) and refundNum
            // (shopNum). For example, 3 products with 2 selected give 2 maps.
            for (index in indices){
                if ((this[index] as ProductInfo).select){
                    productInfos.add(HashMap<String, Any?>().apply {
                        this["spoId"] = (this@run[index] as ProductInfo).specId?.toInt()
                        this["refundNum"] = (this@run[index] as ProductInfo).shopNum
                    })
                }
            }
            // When commodity is null, this check is skipped and spoListInfo is left out.
            if (productInfos.size == 0){
                ToastStyle.makeText(uiHandler, uiHandler.getString(R.string.pleaseSelectAproduct), Toast.LENGTH_SHORT).show()
                return false
            }
            map["spoListInfo"] = productInfos
        }

        applyRefund.reason?.run {
            var select: String? = null
            // The last selected reason wins; its value must parse as an Int, or toInt throws.
            for (index in indices){
                if (this[index].select){
                    select = this[index].value
                }
            }
            if (TextUtils.isEmpty(select)) {
                ToastStyle.makeText(uiHandler, "${uiHandler.getString(R.string.selectApplyReason)}", Toast.LENGTH_SHORT).show()
                return false
            }
            map["refundReasonType"] = select?.toInt()!!
        }

        if (TextUtils.isEmpty(applyRefund.describe)){
            ToastStyle.makeText(uiHandler, uiHandler.getString(R.string.describeTheSpecificReason), Toast.LENGTH_SHORT).show()
            return false
        }
        map["refundReasonWap"] = applyRefund.describe!!

        // A null list skips the picture check and leaves refundPictures out.
        applyRefund.images?.let {
            images->
            if (2 > images.size){
                ToastStyle.makeText(uiHandler, "${uiHandler.getString(R.string.pleaseUploadPicture)}", Toast.LENGTH_SHORT).show()
                return false
            }
            val builder = StringBuilder()
            // The last entry is left out. For [a, b, c] the loop appends "a,b," and deleteCharAt
            // drops the trailing comma, giving "a,b". Requiring two entries means at least one is
            // joined.
            for(index in 0..(images.size -2)){
                builder.append("${images[index]},")
            }
            map["refundPictures"] = builder.deleteCharAt(builder.length-1)
        }

        // With Gson's default settings null values are not serialised, so this key does not appear
        // in the JSON.
        map["refundDeliveryNo"] = null

        val json = Gson().toJson(map)
        // The request is only started here, so true means it was sent, not that it succeeded.
        pushApplyRefund(fragment, json)

        return true
    }

    private fun pushApplyRefund(fragment: Fragment, json: String){
        val function = fragment.activity ?: return
        // Sends the map's JSON as the body with the application/json media type.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)
        remoteApi?.pushApplyRefund(requestBody)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.
                filter {
                    it.body(); true
                }?.
                observeOn(Schedulers.io())?.
                observeOn(AndroidSchedulers.mainThread())?.
                subscribe(object: RxReply<Void>(function){
                    override fun onNext(response: Response<Void>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    override fun onSuccess(ori: Void?) {
                        // A successful reply closes the host activity, which ends the refund
                        // screen.
                        function.finish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                })
    }

}
