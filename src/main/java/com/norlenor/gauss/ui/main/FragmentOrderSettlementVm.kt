/*
 * Loads the goods for an order settlement screen, prices them, and creates the order. The goods
 * arrive as JSON in the host activity's intent, under the fragment's class name. billing totals
 * them locally into a list of goods followed by a Fee, and the remote price result then overwrites
 * that Fee. pullSite fetches the default address before pricing. pushCreateOrder expects the list
 * to start with a Receiver, hold the goods in the middle and end with the Fee, and opens the
 * payment screen on success. Network callbacks run on the main thread and call closeLoading on the
 * viewport.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Address
import com.norlenor.gauss.model.Cost
import com.norlenor.gauss.model.Fee
import com.norlenor.gauss.model.Order
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.ShopCart
import com.norlenor.gauss.model.StoreGoods
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

class FragmentOrderSettlementVm : IviewModel<FragmentOrderSettlementVm.OrderSettlementView>() {
    /**
     * Takes the first element of the string array extra keyed by the fragment's class name and
     * parses it as a JSON list of StoreGoods. The extra must be present, since a null parse result
     * fails the non-null cast.
     */
    fun getGoods(fragment: Fragment): List<StoreGoods> {
        val fromJson = Gson().fromJson<List<StoreGoods>>(
                fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)?.get(0),
                object : TypeToken<List<StoreGoods>>() {}.type) as List<StoreGoods>
        return fromJson
    }

    /**
     * Parses the Receiver JSON from a returned Intent, keyed by the fragment's class name; Gson
     * returns null for a null string, so a missing result gives null.
     */
    fun getReceiver(fragment: Fragment, data: Intent?): Receiver? {
        val fromJson = Gson().fromJson(data?.getStringExtra(fragment.javaClass.name),
                Receiver::class.java)
        return fromJson
    }

    /**
     * Does nothing when the fragment has no activity or remoteApi is null. On success it rebuilds
     * the local billing list and copies the server's amount and freight into its trailing Fee
     * before handing it to the viewport.
     */
    fun updateFee(fragment: Fragment, storeGoods: MutableList<StoreGoods>, addressId: String?) {
        fragment.activity?.run {
            // A fresh Fee is sent, so the amount field carries Fee's default, and type is 0.
            val json = toJson(storeGoods, addressId, Fee(), 0)
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)

            // noinspection NestedLambdaShadowedImplicitParameter
            remoteApi?.let {
                it.pushOrderPrice(requestBody)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.filter {
                            true
                        }?.subscribe(object : RxReply<Cost>(this) {
                            override fun onSuccess(result: Cost?) {
                                if (result != null) {
                                    // billing always appends the Fee last, so it[size - 1] is the
                                    // Fee even when the goods list is empty.
                                    billing(storeGoods, null).let {
                                        (it[it.size - 1] as Fee).amount = result.amount
                                        (it[it.size - 1] as Fee).shipping = result.freight
                                        viewport?.orderSettlement(it, true)
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                viewport?.closeLoading()
                            }

                            override fun onComplete() {
                                super.onComplete()
                                viewport?.closeLoading()
                            }

                            override fun onNext(result: Response<Cost>) {
                                // Loading is dismissed before the base class handles the response.
                                viewport?.closeLoading()
                                super.onNext(result)
                            }
                        })
            }
        }
    }

    /**
     * Requests only the default address (isDefault "1"), reports it to the viewport, then chains
     * the price request for the stored goods against that address's id.
     */
    fun pullSite(fragment: Fragment) {
        fragment.activity?.run {
            remoteApi?.let {
                it.pullSite(isDefault = "1")
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.filter {
                            // The filter is used for its main-thread side effects and always
                            // passes. A null body reports nothing, but pricing still continues.
                            it.body()?.let {
                                when (it.size) {
                                    // With no default address, the viewport gets an empty Receiver
                                    // and an unpriced local bill at once; the price request below
                                    // still runs with a null address id.
                                    0 -> {
                                        viewport?.receiver(Receiver())
                                        val goods = billing(getGoods(fragment), null)
                                        viewport?.orderSettlement(goods, true)
                                    }
                                    else -> {
                                        val address: Address? = it[0]
                                        viewport?.receiver(address?.toReceiver())
                                    }
                                }
                            }
                            true
                        }?.observeOn(Schedulers.io())
                        ?.flatMap {
                            // Runs on the io scheduler and re-reads the goods from the intent; the
                            // !! below throws if the extra is missing, and the error reaches
                            // onError.
                            val fromJson = Gson().fromJson<List<StoreGoods>>(
                                    this.intent?.getStringArrayExtra(fragment.javaClass.name)?.get(0),
                                    object : TypeToken<List<StoreGoods>>() {}.type)
                            // An empty address list gives a null id, which StringBuilder writes
                            // into the JSON as the text null.
                            val json = toJson(fromJson!!, it.body()?.getOrNull(0)?.id, Fee(), 0)

                            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)

                            // noinspection NestedLambdaShadowedImplicitParameter
                            remoteApi?.let {
                                // A null remoteApi makes this !! throw inside flatMap, which ends
                                // the chain through onError.
                                it.pushOrderPrice(requestBody)
                            }!!

                        }?.observeOn(AndroidSchedulers.mainThread())
                        ?.filter {
                            true
                        }?.subscribe(object : RxReply<Cost>(this) {
                            override fun onSuccess(result: Cost?) {
                                if (result != null) {
                                    billing(getGoods(fragment), null).let {
                                        (it[it.size - 1] as Fee).amount = result.amount
                                        (it[it.size - 1] as Fee).shipping = result.freight
                                        viewport?.orderSettlement(it, true)
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                viewport?.closeLoading()
                            }

                            override fun onComplete() {
                                super.onComplete()
                                viewport?.closeLoading()
                            }

                            override fun onNext(result: Response<Cost>) {
                                viewport?.closeLoading()
                                super.onNext(result)
                            }
                        })
            }
        }
    }

    /**
     * Expects list as [Receiver, StoreGoods..., Fee], so it needs at least two elements. For
     * example, a list of four sends indices 1 and 2 as goods.
     */
    fun pushCreateOrder(fragment: Fragment, list: MutableList<Any>) {
        fragment.activity?.let { activity ->

            val storeGoods = list.subList(1, list.size - 1) as List<StoreGoods>
            val strings = activity.intent?.getStringArrayExtra(fragment.javaClass.name)

            val json = toJson(
                    storeGoods,
                    (list[0] as Receiver).id,
                    (list[list.size - 1] as Fee),
                    if (strings != null) strings.count() - 1 else 0

            )

            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)

            remoteApi?.let {
                it.pushCreateOrder(requestBody)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.filter {
                            true
                        }?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(object : RxReply<List<Order>>(activity) {
                            override fun onSuccess(result: List<Order>?) {
                                if (result != null) {
                                    // Only the first returned order is used. Its payPrice is
                                    // formatted to two decimals, e.g. 12.5 becomes "12.50", and a
                                    // null orderNo is sent as an empty string.
                                    startActivity(fragment,
                                            "com.norlenor.gauss.ui.main.FragmentPayment",
                                            activity.getString(R.string.onlinepPayment),
                                            result[0].orderNo ?: "",
                                            String.format("%.2f", result[0].payPrice)
                                    )
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                viewport?.closeLoading()

                            }

                            override fun onFailure(result: String?) {
                                super.onFailure(result)
                            }

                            override fun onNext(result: Response<List<Order>>) {
                                viewport?.closeLoading()
                                super.onNext(result)
                            }
                        })
            }

        }
    }

    /**
     * Sums productMoney × shopNum over every product of every store into one running amount, not a
     * per-store amount. For a product whose template has areaInfoIds, shipping is set to
     * freightOtherPrice once the running total exceeds freightPrice and the address id is not
     * found among those areas. A null address is searched as an empty string. Later products
     * overwrite earlier shipping. Example, if a new Fee starts at 0: products of 10×2 and 5×1 with
     * freightPrice 22 give 20, not over 22, then 25, which sets shipping. A null shopCarts passes
     * the loops and then fails at the !!.
     */
    internal fun billing(shopCarts: List<StoreGoods>?, addressId: String?): MutableList<Any> {
        val goods = mutableListOf<Any>()

        val fee = Fee()

        shopCarts?.forEach {
            it.productInfoList?.forEach {
                fee.amount += it.productMoney * it.shopNum

                // Shipping is only charged when the address is outside the template's areas
                val areaInfoIds = it.freightTemplateInfoMap?.areaInfoIds
                if (areaInfoIds != null && areaInfoIds.indexOf(addressId ?: "") == -1) {
                    if (fee.amount > (it.freightTemplateInfoMap?.freightPrice ?: 0.00)) {
                        fee.shipping = it.freightTemplateInfoMap?.freightOtherPrice ?: 0.00
                    }
                }
            }
        }

        goods.addAll(shopCarts!!)
        goods.add(fee)
        return goods
    }

    /**
     * Same totals as the two-argument overload, but the freight threshold applies to every product
     * without any address area check.
     */
    private fun billing(shopCarts: List<StoreGoods>?): List<Any> {
        val goods = mutableListOf<Any>()

        val fee = Fee()

        shopCarts?.forEach {
            it.productInfoList?.forEach {
                fee.amount += it.productMoney * it.shopNum

                if (fee.amount > (it.freightTemplateInfoMap?.freightPrice ?: 0.00)) {
                    fee.shipping = it.freightTemplateInfoMap?.freightOtherPrice ?: 0.00
                }
            }
        }

        goods.addAll(shopCarts!!)
        goods.add(fee)
        return goods
    }

    /**
     * Builds the request JSON by hand, without escaping: amount, userAddressId and type as quoted
     * strings, then storeList as an array of {storeId, specList:[{specId, number}]} with number
     * unquoted. Example: one store s1 with spec p1 × 2, a null receiver and cart 0 give
     * {"amount":"…","userAddressId":"null","type":"0","storeList":[{"storeId":"s1","specList":[{"specId":"p1","number":2}]}]}.
     */
    internal fun toJson(list: List<StoreGoods>, receiverId: String?, fee: Fee, cart: Int): String {
        val stringBuilder = StringBuilder("{")

        stringBuilder.append("\"")
                .append("amount")
                .append("\":\"")
                .append(fee.amount)
                .append("\",")
                .append("\"")
                .append("userAddressId")
                .append("\":\"")
                .append(receiverId)
                .append("\",")
                .append("\"")
                .append("type")
                .append("\":\"")
                .append(cart)
                .append("\",")
                .append("\"")
                .append("storeList")
                .append("\":[")

        list.run {
            forEach {
                stringBuilder.append("{")
                stringBuilder.append("\"")
                        .append("storeId")
                        .append("\":\"")
                        .append(it.storeId)
                        .append("\",")
                        .append("\"")
                        .append("specList")
                        .append("\"")
                        .append(":[")

                it.productInfoList?.forEach {
                    stringBuilder.append("{")
                            .append("\"")
                            .append("specId")
                            .append("\":\"")
                            .append(it.specId)
                            .append("\",")
                            .append("\"")
                            .append("number")
                            .append("\":")
                            .append(it.shopNum)
                            .append("}")
                            .append(",")
                }

                // drop the trailing comma
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
                        .append("]")
                        .append("}")
                        .append(",")
            }

            // Removes the comma after the last store object before closing the array and the root
            // object.
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    .append("]}")
        }

        return stringBuilder.toString()
    }

    //示例方法
    private fun createExample(context: Fragment): List<ShopCart> {
        val json = FileUtils.pullAssetsJson(context.context, "shopCart.json")

        val list = Gson().fromJson<Any>(json,
                object : TypeToken<com.norlenor.gauss.network.Response<List<ShopCart>>>() {}.type)
                as com.norlenor.gauss.network.Response<List<ShopCart>>

        val data = list.data as List<ShopCart>
        data.forEach { cart ->
            cart?.commodity?.let { commodity ->
                for (i in commodity.indices) {
                    if (i % 2 == 0) {
                        commodity[i]?.name = "签字笔"
                        commodity[i]?.imageUrl = Resources.getAssets("res/签字笔.png")
                    } else {
                        commodity[i]?.name = "可爱的卡通笔袋"
                        commodity[i]?.imageUrl = Resources.getAssets("res/笔袋.png")
                    }
                }
            }
        }

        return data
    }

    //示例方法
    private fun createExampleReceiver(context: Fragment): List<Receiver> {
        val json = FileUtils.pullAssetsJson(context.context, "receiver.json")

        val fromJson = Gson().fromJson<Any>(json,
                object : TypeToken<com.norlenor.gauss.network.Response<List<Receiver>>>() {}.type)
                as com.norlenor.gauss.network.Response<List<Receiver>>

        return fromJson.data as List<Receiver>
    }

    /**
     * Opens the activity resolved by Intention.getAction for "ActivityFragmentCover", telling it
     * which fragment to host and its keyword. The varargs go in as a string array keyed by
     * fragmentStr, the same keying getGoods reads. The current activity is then finished, so the
     * settlement screen leaves the back stack.
     */
    internal fun startActivity(fragment: Fragment, fragmentStr: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        // When the fragment has no context, the colour extra is null.
        intent.putExtra("backgroundColor", fragment.context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragmentStr, parameter)

        fragment.startActivity(intent)
        fragment.activity?.finish()
    }

    /**
     * orderSettlement receives the billing list (goods followed by the Fee), and receiver receives
     * either the default address or an empty Receiver when none exists.
     */
    interface OrderSettlementView : IviewModel.Viewport {
        fun orderSettlement(list: List<*>, isOver: Boolean)

        fun receiver(receiver: Receiver?)
    }
}
