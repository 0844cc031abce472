/*
 * Drives an order-details screen. It reads the selected order from the host activity's intent as
 * JSON, loads receiver, shop, shipping and order-info data through chained Rx requests, and sends
 * cancel and confirm-receipt requests. Each chain subscribes on the io scheduler and switches to
 * the main thread to push results into viewport through OrderDetailsView callbacks. It then
 * switches back to io for the next request, so each request starts only after the one before it
 * emits. Every subscriber closes loading in both onNext and onError, and private helpers build a
 * Fee total and example data from asset JSON files.
 */
package com.norlenor.gauss.ui.main

import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Fee
import com.norlenor.gauss.model.OrderInfo
import com.norlenor.gauss.model.OrderShop
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.StoreProductOrderVOS
import com.norlenor.gauss.network.RxAction
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

/**
 * The type argument binds viewport to OrderDetailsView, so the chains can call shops, receiver and
 * the other callbacks declared below.
 */
class FragmentOrderDetailsVm : IviewModel<FragmentOrderDetailsVm.OrderDetailsView>() {

  /**
   * Reads the string extra keyed by this fragment's own class name, so the launching code must
   * store the order JSON under that exact key. Gson returns null for null input, so a missing
   * activity or extra gives null.
   */
  fun getOrderDetails(fragment: Fragment): OrderStore? {
    val json = fragment.activity?.intent?.getStringExtra(fragment.javaClass.name)
    return Gson().fromJson(json, OrderStore::class.java)
  }

  fun pullOrderDetails(fragment: Fragment) {
    // Returns without sending anything when the fragment is no longer attached to an activity.
    val context = fragment.activity ?: return
    remoteApi
      ?.pullSite(null)
      ?.subscribeOn(Schedulers.io())
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        // Only the first address in the body is shown as the receiver, and an empty or null body
        // skips the callback. The filter always returns true, so it works as a main-thread side
        // effect and never drops the item.
        it.body()?.firstOrNull()
          ?.let { address ->
            viewport?.receiver(address.toReceiver())
          }
        true
      }
      ?.observeOn(Schedulers.io())
      ?.flatMap {
        // The page size of 16 matches the 16 in the isOver check that follows.
        remoteApi?.pullOrderShop(0, 16, 0)!!
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        it.body()
          ?.data?.run {
            // isOver is true when fewer than 16 shops come back. For example, 10 shops gives 16 >
            // 10, which is true, while a full page of 16 gives false.
            viewport?.shops(this, 16 > this.count())
          }
        true
      }
      ?.observeOn(Schedulers.io())
      ?.flatMap {
        // The shipping step only moves the chain on to pullOrderInfo, and its result is not read
        // here.
        remoteApi?.pullShipping(0, 0)!!
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter { true }
      ?.observeOn(Schedulers.io())
      ?.flatMap {
        remoteApi?.pullOrderInfo(0)!!
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        it.body()?.data?.run {

        }
        true
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribe(object : RxAction<OrderInfo>(context) {
        override fun onNext(response: Response<com.norlenor.gauss.network.Response<OrderInfo>>) {
          // Loading is closed before the superclass handles the response.
          viewport?.closeLoading()
          super.onNext(response)
        }

        override fun onError(e: Throwable) {
          // On error the superclass runs first, then loading is closed.
          super.onError(e)
          viewport?.closeLoading()
        }

        override fun onSuccess(result: OrderInfo?) {

        }
      })
  }

  /**
   * 拉去店铺列表
   */
  fun pullOrderShops(fragment: Fragment, page: Int) {
    // Repeats the pullOrderDetails chain without the address step, starting at the given page, so
    // each page load also repeats the shipping and order-info requests.
    val context = fragment.activity ?: return
    remoteApi
      ?.pullOrderShop(0, 16, page)
      ?.subscribeOn(Schedulers.io())
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        it.body()
          ?.data?.run {
            viewport?.shops(this, 16 > this.count())
          }
        true
      }
      ?.observeOn(Schedulers.io())
      ?.flatMap {
        remoteApi?.pullShipping(0, 0)!!
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        true
      }
      ?.observeOn(Schedulers.io())
      ?.flatMap {
        remoteApi?.pullOrderInfo(0)!!
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        it.body()
          ?.data?.run {

        }
        true
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribe(object : RxAction<OrderInfo>(context) {
        override fun onNext(response: Response<com.norlenor.gauss.network.Response<OrderInfo>>) {
          viewport?.closeLoading()
          super.onNext(response)
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          viewport?.closeLoading()
        }

        override fun onSuccess(result: OrderInfo?) {

        }
      })
  }

  fun pushCancelOrder(fragment: Fragment) {
    val context = fragment.context ?: return
    val params = HashMap<String, String?>()
    // The order number comes from the intent JSON, so it refers to the order that opened this
    // screen.
    params["orderNo"] = getOrderDetails(fragment)?.orderNo
    remoteApi?.pushCancelOrder(
      RequestBody.create(
        "application/json".toMediaTypeOrNull(),
        Gson().toJson(params)
      )
    )?.subscribeOn(Schedulers.io())
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        true
      }?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribe(object : RxReply<Void>(context) {

        override fun onSuccess(result: Void?) {
          ToastStyle.makeText(
            context, context.getString(R.string.cancelComplete),
            Toast.LENGTH_SHORT
          )
            .show()
          // The activity is finished after the toast, which ends the screen once the cancel
          // succeeds.
          fragment?.activity?.finish()
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          viewport?.closeLoading()
        }

        override fun onNext(response: Response<Void>) {
          viewport?.closeLoading()
          super.onNext(response)
        }
      })
  }

  fun pushConfirmReceipt(
    fragment: Fragment, orderStore: OrderStore,
    callBack: ((orderStore: OrderStore?) -> Unit)
  ) {
    val context = fragment.context ?: return
    // Builds the JSON body by hand with sopIds as one string of spoIds joined by commas. For
    // example, spoIds 5 and 9 give {"sopIds":"5,9"}.
    val sopIdJson = StringBuilder("{").apply {
      append("\"").append("sopIds").append("\":").append("\"")
      orderStore.storeProductOrderVOS?.forEach { storeProductOrderVOS: StoreProductOrderVOS ->
        append(storeProductOrderVOS.spoId).append(",")
      }
      // Removes the comma left after the last id. With no products the last character is the
      // opening quote, so nothing is removed.
      if (last() == ',') deleteCharAt(length - 1)
      append("\"").append("}")
    }.toString()

    remoteApi?.pushConfirmReceipt(
      RequestBody.create(
        "application/json".toMediaTypeOrNull(),
        sopIdJson
      )
    )?.subscribeOn(Schedulers.io())
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.filter {
        true
      }?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribe(object : RxReply<Void>(context) {

        override fun onSuccess(result: Void?) {
          ToastStyle.makeText(
            context, context.getString(R.string.submitComplete),
            Toast.LENGTH_SHORT
          )
            .show()
          fragment?.activity?.finish()
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          viewport?.closeLoading()
        }

        override fun onNext(response: Response<Void>) {
          viewport?.closeLoading()
          super.onNext(response)
        }
      })
  }

  /**
   * 计算需要支付费用
   */
  private fun billing(
    orderShops: List<OrderShop>?
  ): Fee {
    val orderShopList = ArrayList<Any>()
    // Adds price times count for every commodity in every shop onto Fee's starting amount. For
    // example, 3.0 x 2 plus 1.5 x 4 adds 12.0. Integral is then set to 0.0 and shipping to a flat
    // 16.0.
    return Fee().apply {
      orderShops?.forEach {
        it.commodity?.forEach { commodity ->
          this.amount = this.amount + (commodity.price * commodity.count)
        }
      }
      integral = 0.0
      shipping = 16.0
      orderShopList.addAll(orderShops!!)
      orderShopList.add(this)
    }
  }

  private fun createExampleReceiver(
    fragment: Fragment
  ): List<Receiver> {
    // Reads receiver.json from assets and unwraps its data list. A TypeToken is used because the
    // generic Response type cannot be passed as a plain class.
    val json = FileUtils.pullAssetsJson(fragment.context, "receiver.json")
    val t = object : TypeToken<com.norlenor.gauss.network.Response<List<Receiver>>>() {}.type
    val response = Gson().fromJson<com.norlenor.gauss.network.Response<List<Receiver>>>(json, t)
    return response.data
  }

  /**
   * @param fragment 用提供文件
   */
  private fun createExample(
    fragment: Fragment
  ): List<OrderShop> {
    // Parses orderShop.json the same way, then overwrites each shop name and the commodity names
    // and images for display.
    val json = FileUtils.pullAssetsJson(fragment.context, "orderShop.json")
    val t = object : TypeToken<com.norlenor.gauss.network.Response<List<OrderShop>>>() {}.type
    val response = Gson().fromJson<com.norlenor.gauss.network.Response<List<OrderShop>>>(json, t)
    return response.data.apply {
      forEach { it ->
        it.name = "店铺名称"
        it?.commodity?.apply {
          // Even-indexed commodities get the first name and image and odd-indexed ones get the
          // second, so indices 0, 1 and 2 receive first, second, first.
          indices.forEach { i ->
            if (i % 2 == 0) {
              this[i]?.name = "签字笔"
              this[i].imageUrl = Resources.getAssets("res/签字笔.png")
            } else {
              this[i].name = "可爱的卡通笔袋"
              this[i].imageUrl = Resources.getAssets("res/笔袋.png")
            }
          }
        }
      }
    }
  }

  private fun createExampleOrderInfo(fragment: Fragment): OrderInfo {
    val json = FileUtils.pullAssetsJson(fragment.context, "orderInfo.json")
    val t = object : TypeToken<com.norlenor.gauss.network.Response<OrderInfo>>() {}.type
    val response = Gson().fromJson<com.norlenor.gauss.network.Response<OrderInfo>>(json, t)
    // Parses orderInfo.json the same way, and the cast returns the data as OrderInfo.
    return response.data as OrderInfo
  }

  /**
   * Callbacks the chains push results into. shops takes a list of any element type plus a flag
   * that marks the last page.
   */
  interface OrderDetailsView : IviewModel.Viewport {

    fun shops(shops: List<*>, isOver: Boolean)

    fun fee(fee: Fee)

    fun orderInfo(orderInfo: OrderInfo)

    fun receiver(receiver: Receiver)

  }
}
