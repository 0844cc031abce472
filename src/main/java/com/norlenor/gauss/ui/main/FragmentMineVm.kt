package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.ConsumerHotline
import com.norlenor.gauss.model.Intend
import com.norlenor.gauss.model.OrderCount
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * View model of the mine tab: the menu rows, the open-order count on the my-order row and the
 * customer hotline.
 */
class FragmentMineVm : IviewModel<FragmentMineVm.MineView>() {

    interface MineView : IviewModel.Viewport {
        fun mine(list: List<Intend>)

        fun consumerHotline(hotline: ConsumerHotline)
    }

    /**
     * One row per mineFragmentClass entry, named and drawn from mineFragmentName and
     * mineFragmentIcon at the same index. Row 0 is the account header and shows the nickname and
     * the account's avatar (an image URL), where it has them.
     */
    fun getMine(fragment: Fragment): List<Intend> {
        val list = mutableListOf<Intend>()
        fragment.context?.let { context ->
            val classes = context.resources.getStringArray(R.array.mineFragmentClass)
            val names = context.resources.getStringArray(R.array.mineFragmentName)
            val icons = context.resources.obtainTypedArray(R.array.mineFragmentIcon)
            val user = DataIO.readObject(context, Account::class.java)?.user?.user
            val nickName = user?.nickName
            val avatar = user?.avatarPath
            val right = Resources.idRes2String(context, R.drawable.icon_right_97)
            for ((index, value) in classes.withIndex()) {
                val keyword = if (index == 0 && !nickName.isNullOrEmpty()) nickName else names[index]
                val icon = if (index == 0 && !avatar.isNullOrEmpty()) avatar else Resources.idRes2String(context, icons.getResourceId(index, 0))
                list.add(Intend(value, keyword, icon, 0, right, index))
            }
            icons.recycle()
        }
        return list
    }

    /**
     * The my-order row's badge counts the orders waiting for payment, delivery or receipt.
     */
    fun pullOrderCount(fragment: Fragment) {
        val activity = fragment.activity ?: return
        remoteApi?.pullOrderCount()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<OrderCount>(activity) {
                override fun onNext(t: Response<OrderCount>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onSuccess(result: OrderCount?) {
                    if (result == null || !fragment.isAdded) return
                    val list = getMine(fragment)
                    list.firstOrNull { it.fragment == "com.norlenor.gauss.ui.main.FragmentMyOrder" }?.mark =
                        result.waitPayCount + result.waitDeliveryCount + result.waitReceivingCount
                    viewport?.mine(list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    fun pullConsumerHotline(fragment: Fragment) {
        val activity = fragment.activity ?: return
        remoteApi?.pullConsumerHotline()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<ConsumerHotline>(activity) {
                override fun onNext(t: Response<ConsumerHotline>) {
                    viewport?.closeLoading()
                    super.onNext(t)
                }

                override fun onSuccess(result: ConsumerHotline?) {
                    if (!fragment.isAdded) return
                    result?.let { viewport?.consumerHotline(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }
}
