/*
 * A view model for the product specification screen that talks to its fragment through the
 * ProductSpecificationView viewport. It reads a Gson-encoded ProductDetail from the fragment's
 * arguments and fetches that product's Norm from the remote API. It turns the Norm into
 * ProductSpecification groups for the view, and it posts quantity changes as a JSON request body.
 * The two network calls subscribe on the io scheduler and deliver on the main thread, and a
 * response or error closes the loading indicator. The filterSku overloads, selectedSpecifications
 * and findByPrice change the status of StoreSpuDto children in place; they match those children's
 * ids against each StoreProductSpec option's comma-separated spuIds string.
 */
package com.norlenor.gauss.ui.main

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Children
import com.norlenor.gauss.model.Norm
import com.norlenor.gauss.model.ProductDetail
import com.norlenor.gauss.model.ProductSpecification
import com.norlenor.gauss.model.Specification
import com.norlenor.gauss.model.SpecificationStatus
import com.norlenor.gauss.model.StoreProductSpec
import com.norlenor.gauss.model.StoreSpuDto
import com.norlenor.gauss.network.RxAction
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Printf
import com.wuhenzhizao.sku.bean.Sku
import com.wuhenzhizao.sku.bean.SkuAttribute
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class FragmentProductSpecificationVm : IviewModel<FragmentProductSpecificationVm.ProductSpecificationView>() {

    /**
     * The fragment implements this to receive the converted groups; the shown code always passes
     * true for isOver.
     */
    interface ProductSpecificationView : IviewModel.Viewport {
        fun productSpecification(data: List<*>?, isOver: Boolean)
    }

    /**
     * Holds the last Norm received; it is assigned before the viewport is notified and stays null
     * until a request succeeds.
     */
    var norm: Norm? = null


    /**
     * Returns the decoded ProductDetail right away, stored as a JSON string under the fragment's
     * class name, while the request finishes later. No request is made when the fragment has no
     * activity.
     */
    fun pullProductSpecification(fragment: Fragment): ProductDetail {
        val productDetail = Gson().fromJson(fragment.arguments?.getString(fragment.javaClass.name), ProductDetail::class.java)
        val ctx = fragment.activity
        if (ctx != null) {
            val remote = getRemoteApi()
            val id = productDetail?.productId ?: "id"
            remote?.pullProductSpecification(id
                    .toString())?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.filter {
                        res -> return@filter true
                }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                    object : RxAction<Norm>(ctx) {
                        // A null Norm is ignored, so neither norm nor the view changes.
                        override fun onSuccess(data: Norm?) {
                            data?.let {
                                norm = it
                                viewport?.productSpecification(normToProductSpecification(it), true)
                            }
                        }
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }

                        // Closes the loading indicator before handing the raw response to
                        // RxAction.
                        override fun onNext(res: Response<com.norlenor.gauss.network.Response<Norm>>) {
                            viewport?.closeLoading()
                            super.onNext(res)
                        }
                    }
                )
        }
        return productDetail
    }

    /**
     * Makes one ProductSpecification per productSkuVOS entry, using 0, its skuParentName and its
     * children as Specification(skuId, skuName). For example, a parent "Color" with children
     * (1,"Red") and (2,"Blue") gives ProductSpecification(0,"Color",[Red, Blue]). A null
     * productSkuVOS gives an empty list, and a null skuVOS gives a group with no entries.
     */
    private fun normToProductSpecification(norm: Norm): List<ProductSpecification> {
        val result: MutableList<ProductSpecification> = mutableListOf()
        val productSku: MutableList<Sku> = mutableListOf()

        norm.productSkuVOS?.let { parent ->
            parent.forEach { product ->
                val data: MutableList<Specification> = mutableListOf()
                val attributes: MutableList<SkuAttribute> = mutableListOf()
                product.skuVOS?.let {
                    it.forEach { child ->
                        attributes.add(SkuAttribute().apply {
                            key = child.skuId
                            value = child.skuName
                        })
                        data.add(Specification(child.skuId, child.skuName))
                    }
                }
                productSku.add(Sku().apply {
                    id = product.skuParentName
                    this.attributes = attributes
                })

                result.add(ProductSpecification(0, product.skuParentName, data))
            }

        }
        return result
    }

    /**
     * Parses the bundled productSpecification.json asset as a Response wrapping a list and returns
     * its data field.
     */
    private fun createExample(fragment: Fragment): List<ProductSpecification> {
        val jsonInputString = FileUtils.pullAssetsJson(fragment.context, "productSpecification.json")
        val response = Gson().fromJson<com.norlenor.gauss.network.Response<List<ProductSpecification>>>(jsonInputString, object : TypeToken<com.norlenor.gauss.network.Response<List<ProductSpecification>>>() {}.type)
        return response.data as List<ProductSpecification>
    }

    /**
     * Reads the first element of a string array stored under the fragment's class name and decodes
     * it as a ProductDetail.
     */
    fun getProductDetail(fragment: Fragment): ProductDetail {
        return Gson().fromJson<ProductDetail>(fragment.arguments?.getStringArray(fragment.javaClass.name)?.get(0), ProductDetail::class.java)
    }


    /**
     * Returns silently when the fragment is detached. With no stored Account the uid is sent as an
     * empty string, and oldSpsId is always null here.
     */
    fun pushAlterGoods(fragment: Fragment, productDetail: ProductDetail, spsId: String, quantity:Int) {
        val ctx = fragment.context ?: return
        val userId = DataIO.readObject(ctx, Account::class.java)?.user?.user?.id?.toString() ?: ""
        val remote = getRemoteApi()
        val jsonInputString = toJson(productDetail, spsId, null, userId, quantity)
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonInputString)
        remote?.pushChangeGoods(body)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.filter {
            res -> return@filter true
            }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                object : RxReply<Void>(ctx) {
                    override fun onSuccess(data: Void?) {
                        ToastStyle.makeText(ctx, ctx.getString(R.string.addComplete), Toast.LENGTH_SHORT).show()
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    override fun onNext(res: Response<Void>) {
                        viewport?.closeLoading()
                        super.onNext(res)
                    }
                }
            )
    }

    /**
     * Builds a flat string map for the request body; for example, a quantity of 3 is sent as "3".
     */
    private fun toJson(product: ProductDetail?, spsId: String, oldSpsId:String?, userId:String, number:Int): String {
        val data:MutableMap<String, String?> = HashMap()
        data["id"] = product?.productId?.toString()
        data["number"] = String.format("%d", number)
        data["oldSpsId"] = oldSpsId
        data["spsId"] = spsId
        data["uid"] = userId
        return Gson().toJson(data)
    }

    /**
     * Works in three passes. First it turns notPtional children back into notSelected and collects
     * the selected ones. Then it gathers the ids of every option that holds all the selected
     * values. Finally it updates every group except the one at skipIndex. The list elements must
     * be StoreSpuDto and StoreProductSpec, or the casts throw ClassCastException. The same mutated
     * list is returned.
     */
    fun filterSku(specifications: List<*>?, options: List<*>?, skipIndex: Int): List<*>? {
        val selectedSpuIds:MutableList<Children> = ArrayList()
        specifications?.forEach{
            val specification = it as StoreSpuDto
            specification.children?.forEach{
                if(it.status == SpecificationStatus.notSelected.key) {
                    it.status = SpecificationStatus.notSelected.key
                } else if(it.status == SpecificationStatus.notPtional.key) {
                    it.status = SpecificationStatus.notSelected.key
                } else if(it.status == SpecificationStatus.selected.key) {
                    selectedSpuIds.add(it)
                }
            }
        }
        // ids of every option that contains all currently selected values
        val spuIds:MutableList<String> = mutableListOf()
        options?.forEachIndexed{ i, storeProductSpec->
            val bind = (storeProductSpec as StoreProductSpec).skuInfoMap?.spuIds?.split(",")
            if(null != bind) {
                // Counts the option's ids that match a selected child. With selected ids 5 and 9,
                // the option "5,9,12" scores 2 and qualifies, while "5,13" scores 1 and is
                // skipped. With nothing selected, 0 equals 0, so every option's ids are added.
                var count = 0
                bind.forEach{spuId->
                    selectedSpuIds.forEach{
                        if(spuId == it.id.toString()) {
                            count++
                        }
                    }
                }
                if(selectedSpuIds.size == count) {
                    spuIds.addAll(bind)
                }
            }
        }
        specifications?.forEachIndexed{ i, specification ->
            if(skipIndex != i) {
                (specification as StoreSpuDto).children.run{
                    this?.forEachIndexed{ index:Int, spuDetailDto: Children ->
                        val rv: Boolean = spuIds.any{it == spuDetailDto.id.toString()}
                        if(!rv) {
                            if (skipIndex == -1 || SpecificationStatus.banned.key == spuDetailDto.status) {
                                spuDetailDto.status = SpecificationStatus.banned.key
                            } else {
                                spuDetailDto.status = SpecificationStatus.notSelected.key
                            }
                        }else {
                            // A child that is still reachable keeps selected or banned, and
                            // notPtional is turned into notSelected.
                            if(spuDetailDto.status == SpecificationStatus.notSelected.key) {
                                spuDetailDto.status = SpecificationStatus.notSelected.key
                            } else if(spuDetailDto.status == SpecificationStatus.notPtional.key) {
                                spuDetailDto.status = SpecificationStatus.notSelected.key
                            } else if(spuDetailDto.status == SpecificationStatus.selected.key) {

                            } else if(spuDetailDto.status == SpecificationStatus.banned.key) {

                            }
                        }
                    }
                }
            }
        }

        Printf.outDebug(javaClass.name, String.format("%s", "filterSku"))
        return specifications
    }

    /**
     * Has the side effect of turning notPtional children into notSelected. Selected children are
     * returned in group order, then child order.
     */
    fun selectedSpecifications(specifications: List<*>?):MutableList<Children> {
        val selectedSpuIds:MutableList<Children> = ArrayList()
        specifications?.forEach{
            val specification = it as StoreSpuDto
            specification.children?.forEach{
                if(it.status == SpecificationStatus.notSelected.key) {
                    it.status = SpecificationStatus.notSelected.key
                } else if(it.status == SpecificationStatus.notPtional.key) {
                    it.status = SpecificationStatus.notSelected.key
                } else if(it.status == SpecificationStatus.selected.key) {
                    selectedSpuIds.add(it)
                }
            }
        }
        return selectedSpuIds
    }

    /**
     * Returns the first option whose id list has the same length as the selection and whose ids
     * all match selected children. With 5 and 9 selected, "9,5" matches but "5,9,12" does not,
     * because its length differs. Null options give null and leave every status unchanged.
     */
    fun findByPrice(specifications: List<*>?, options: List<*>?):StoreProductSpec? {
        var spsItem: StoreProductSpec? = null
        if (options != null) {
            val selectedSpuIds = selectedSpecifications(specifications)

            options.forEachIndexed{ i, storeProductSpec->
                val bind = (storeProductSpec as StoreProductSpec).skuInfoMap?.spuIds?.split(",")
                if(null != bind && selectedSpuIds.size == bind.size) {
                    var count = 0
                    bind.forEach{spuId->
                        if(selectedSpuIds.any{ spuId == it.id.toString() }) {
                            count++
                        }
                    }
                    if(bind.size == count) {
                        spsItem = storeProductSpec
                    }
                }
                if(null != spsItem) {
                    // forEachIndexed is inline, so this return exits findByPrice at the first
                    // match.
                    return spsItem
                }
            }
        }
        return spsItem
    }

    /**
     * Bans each child whose id appears in no option's spuIds and leaves every other status as it
     * is.
     */
    fun filterSku(specifications: List<*>?, options: List<*>?):List<*>? {
        val selectedSpuIds:MutableList<Children> = ArrayList()
        specifications?.forEach{
            val specification = it as StoreSpuDto
            specification.children?.forEachIndexed{ index:Int, spuDetailDto: Children ->
                // values that appear in no option are banned
                var loop = false
                options?.forEachIndexed{ i, storeProductSpec->
                    val bind = (storeProductSpec as StoreProductSpec).skuInfoMap?.spuIds?.split(",")
                    if(null != bind) {
                        bind.forEach {
                            if (it == spuDetailDto.id.toString()) {
                                if (!selectedSpuIds.contains(spuDetailDto)) {
                                    selectedSpuIds.add(spuDetailDto)
                                }
                                loop = true
                                // These labelled returns behave like continue, not break, so the
                                // remaining ids and options are still scanned; loop stays true
                                // once it has been set.
                                return@forEach
                            }
                        }
                        if (loop) {
                            return@forEachIndexed
                        }
                    }
                }
                if(!loop) {
                    spuDetailDto.status = SpecificationStatus.banned.key
                }
            }
        }
        Printf.outDebug(javaClass.name, String.format("%s", "filterSku"))
        return specifications
    }

}
