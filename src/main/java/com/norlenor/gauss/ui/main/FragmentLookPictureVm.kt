/*
 * Supplies the picture viewer's data from the hosting activity's intent. One source is a string
 * array keyed by the fragment's class name, with one bundled asset path appended. The other is a
 * parallel "pictures" array looked up by chip index. Two private helpers parse bundled JSON assets
 * into receiver and cart lists through Gson.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.ShopCart
import com.norlenor.gauss.network.Response
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

class FragmentLookPictureVm : IviewModel<FragmentLookPictureVm.LookPictureView>() {

    interface LookPictureView : IviewModel.Viewport

    /**
     * Returns null when there is no activity, intent or extra; otherwise the array always ends
     * with the appended asset path, so its size is at least one.
     */
    fun getData(fragment: Fragment): Array<String>? = fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)?.plus(Resources.getAssets("res/笔袋前.png"))

    /**
     * The picture of the spec at index, from the "pictures" extra; null when it has none.
     */
    fun getPicture(fragment: Fragment, index: Int): String? =
        fragment.activity?.intent?.getStringArrayExtra("pictures")?.getOrNull(index)?.takeIf { it.isNotEmpty() }

    private fun createExampleReceiver(fragment: Fragment): List<Receiver> {
        val json = FileUtils.pullAssetsJson(fragment.context, "receiver.json")
        // The TypeToken keeps the generic list type, so Gson builds Receiver objects rather than
        // untyped maps.
        val type = object : TypeToken<Response<List<Receiver>>>() {}.type
        val data = Gson().fromJson<Response<List<Receiver>>>(json, type) as Response<List<Receiver>>
        return data.data as List<Receiver>
    }

    private fun createExample(fragment: Fragment): List<ShopCart> {
        val json = FileUtils.pullAssetsJson(fragment.context, "shopCart.json")
        val type = object : TypeToken<Response<List<ShopCart>>>() {}.type
        val data = Gson().fromJson<Response<List<ShopCart>>>(json, type) as Response<List<ShopCart>>
        val list = data.data as List<ShopCart>
        for (shopCart in list) {
            // Items alternate by position: even indices (0, 2, ...) get the first name and image,
            // and odd indices get the second.
            shopCart?.commodity?.let {
                for (it1 in it.indices) {
                    if (it1 % 2 == 0) {
                        it[it1]?.name = "签字笔"
                        it[it1]?.imageUrl = Resources.getAssets("res/签字笔.png")
                    } else {
                        it[it1]?.name = "可爱的卡通笔袋"
                        it[it1]?.imageUrl = Resources.getAssets("res/笔袋.png")
                    }
                }
            }
        }
        return list
    }
}
