/*
 * Shows a bottom dialog where the user picks one value in each specification group of a product
 * and sets a quantity, and from which they can view pictures, open the store, start settlement or
 * add to the bag. onActivityCreated gets the product detail from the view model, stores it as the
 * tag of the shop and price views, and fills the list. Each later tap on a spec runs filterSku,
 * findByPrice and setStockAndNumUi in that order. The quantity and its upper limit are held in two
 * fields that setStockAndNumUi resets to 1 and the matched spec's limit. On dismiss, the groups
 * and the current selection are handed to listener.
 */
package com.norlenor.gauss.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterProductSpecifications
import com.norlenor.gauss.databinding.FragmentProductSpecificationBind
import com.norlenor.gauss.model.ProductDetail
import com.norlenor.gauss.model.SpecificationStatus
import com.norlenor.gauss.model.StoreSpuDto
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.util.NavigationBar
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.Serializable
import java.util.ArrayList

/**
 * 产品规格
 */

class FragmentProductSpecification : IFragment<FragmentProductSpecificationBind, FragmentProductSpecificationVm>() {

    /**
     * Holds the specification groups; the code casts its list to StoreSpuDto items in several
     * places.
     */
    var adapter: AdapterProductSpecifications? = null
    var page: Int = 0

    /**
     * Never goes below 1, because iv_reduce only decrements while the result stays above zero.
     */
    private var mSelectProductNum = 1//商品选中数量
    /**
     * Upper bound for iv_add. setStockAndNumUi fills it from buyMax, not from stock, and sets it
     * to 0 when no spec matches.
     */
    private var mSelectProductStock = 0 //商品选中库存

    override fun onStart() {
        super.onStart()
        // Anchors the dialog to the bottom, offset by the navigation bar height so it sits above
        // the bar.
        gravityShift(dialog, Gravity.BOTTOM, NavigationBar.getNavigationBarHeight(activity))
    }

    /**
     * Receives the whole group list and the selected specifications when the dialog is dismissed.
     */
    interface Listener {
        fun onClick(list: List<StoreSpuDto>, specification: List<*>)
    }

    var listener: Listener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The listener is skipped only when the selection is null; an empty selection is still
        // reported.
        val list = viewModel?.selectedSpecifications(adapter?.list)
        if (list != null) {
            this.listener?.onClick(adapter?.list as List<StoreSpuDto>, list)
        }

    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_product_specification, container, false)

        // One listener instance serves all eight views and dispatches on the view id.
        initClickListener().apply {

            view.findViewById<ImageView>(R.id.image).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.imageClose).setOnClickListener(this)
            view.findViewById<TextView>(R.id.textShop).setOnClickListener(this)
            view.findViewById<TextView>(R.id.textCustomerService).setOnClickListener(this)
            view.findViewById<TextView>(R.id.textAddShoppingBag).setOnClickListener(this)
            view.findViewById<TextView>(R.id.textBuyNow).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.iv_add).setOnClickListener(this)
            view.findViewById<ImageView>(R.id.iv_reduce).setOnClickListener(this)
        }
        initRecycler(view)

        return view

    }

    //初始化列表
    private fun initRecycler(layout: View) {

        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // Swiping is disabled, so the refresh listener set below is not triggered by the user.
        refresh.run { isEnabled = false }

        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        context?.apply {
            recycler.addItemDecoration(DividerItemDecoration(this, 1.0f, 0.5f, 0, 1,
                    ContextCompat.getColor(this, android.R.color.transparent)))
        }
        adapter = object : AdapterProductSpecifications(ArrayList<Any>()) {
            // views[0].id is passed to filterSku as the id of the tapped spec.
            override fun onClick(vararg views: View) {
                //继续点击，判断库存
                binding.textPrice.tag?.run {
                    viewModel?.filterSku(adapter?.list, (this as ProductDetail).storeProductSpecList, views[0].id)
                    adapter?.notifyDataSetChanged() //更新UI
                    //按金额判断
                    viewModel?.findByPrice(adapter?.list, (this as ProductDetail).storeProductSpecList)?.apply {
                        // Shows the currency sign followed by two decimals, so a money value of
                        // 12.5 becomes the sign plus "12.50".
                        binding.textPrice.text = String.format("%s%.2f", this@FragmentProductSpecification.getString(R.string.rmbSign), this.money)
                    }
                    //显示选中库存 和 产品数量
                    if (this is ProductDetail) {
                        setStockAndNumUi(this)
                    }

                }

            }
        }
        recycler.adapter = adapter

        refresh.setOnRefreshListener { viewModel?.pullProductSpecification(this@FragmentProductSpecification) }

        adapter?.setLoadMoreListener {
        }
    }


    //初始化点击事件
    fun initClickListener(): View.OnClickListener {

        return View.OnClickListener { view ->

            when (view?.id) {

                R.id.image -> {
                    // Pictures open only when at least one spec is selected; otherwise a toast
                    // asks for a selection.
                    val temp = viewModel?.selectedSpecifications(adapter?.list)
                    if (!temp.isNullOrEmpty()) {

                        val array = Array(temp.size) {
                            temp[it].name ?: ""
                        }

                        // The selected spec names go to the picture screen as a string array; a
                        // null name becomes "". Their pictures go beside them, in the same order.
                        startActivity("ActivityFragmentJacket",
                                "com.norlenor.gauss.ui.main.FragmentLookPicture",
                                null,
                                *array, pictures = Array(temp.size) { temp[it].imagePath })

                    } else {

                        ToastStyle.makeText(view.context, R.string.pleaseSelectSpecification, Toast.LENGTH_SHORT).show()

                    }
                }

                //关闭弹框
                R.id.imageClose -> dismiss()

                //店铺
                R.id.textShop -> {

                    view.tag?.run {
                        val detail = this as ProductDetail
                        // Falls back to the generic shop label when the store has no name.
                        val string = detail.storeName ?: getString(R.string.shop)
                        startActivity("ActivityFragmentCover",
                                "com.norlenor.gauss.ui.main.FragmentShop",
                                string,
                                detail.storeId)
                    }
                }
                //联系客服
                R.id.textCustomerService -> {
                    // The product page, which shows this dialog, opens the chat with its store.
                    (parentFragment as? FragmentProductDetails)?.chat()
                }

                R.id.textAddShoppingBag -> {
                    // A null hint means every group has a selected value.
                    val hint = getHint()
                    if (hint == null) {

                        binding.textShop.tag?.let { tag ->
                            //按金额判断
                            viewModel?.findByPrice(adapter?.list, (tag as ProductDetail).storeProductSpecList)?.run {
                                this.id?.let {
                                    // Loading is shown before the request; the viewport's
                                    // closeLoading is what hides it.
                                    displayLoading()
                                    // Sends the matched spec's id as a string together with the
                                    // current quantity.
                                    viewModel?.pushAlterGoods(this@FragmentProductSpecification, tag as ProductDetail, it.toString(), mSelectProductNum)
                                }
                            }
                        }
                    } else {
                        ToastStyle.makeText(context, hint, Toast.LENGTH_SHORT).show()
                    }

                }
                //立即购买
                R.id.textBuyNow -> {
                    val hint = getHint()
                    if (hint == null) {
                        binding.textShop.tag?.run {

                            // Null when the selected values match no spec, which is handled just
                            // below.
                            var spec = viewModel?.findByPrice(adapter?.list, (this as ProductDetail).storeProductSpecList)
                            val list: MutableList<Any?> = arrayListOf()

                            if (spec == null) {
                                // If no spec matches, settlement is not opened.
                                ToastStyle.makeText(view.context, R.string.pleaseSelectSpecification, Toast.LENGTH_SHORT).show()
                                return@run
                            }
                            // Settlement receives a one-item list holding this product with the
                            // matched spec and quantity, serialized to JSON.
                            list.add((this as ProductDetail).toStoreGoods(spec, mSelectProductNum))

                            startActivity("ActivityFragmentCover",
                                    "com.norlenor.gauss.ui.main.FragmentOrderSettlement",
                                    getString(R.string.orderSettlement),
                                    Gson().toJson(list))
                        }

                    } else {
                        ToastStyle.makeText(context, hint, Toast.LENGTH_SHORT).show()
                    }
                }
                R.id.iv_reduce -> {
                    // With a quantity of 1, the check fails and the quantity stays 1.
                    if (mSelectProductNum - 1 > 0) {
                        mSelectProductNum -= 1
                        binding.tvNum.setText("" + mSelectProductNum)
                    }
                }
                R.id.iv_add -> {

                    // With a limit of 3, the quantity can rise from 1 up to 3. With a limit of 0,
                    // it never rises.
                    if (mSelectProductNum + 1 <= mSelectProductStock) {
                        mSelectProductNum += 1
                        binding.tvNum.setText("" + mSelectProductNum)
                    }

                }
            }

        }
    }


    /**
     * Returns a prompt naming the first group that has no selected child, or null when the number
     * of selected specs reaches the number of groups.
     */
    private fun getHint(): String? {

        // Counts groups that have a selection; the hint names the first group without one.
        val integer = viewModel?.selectedSpecifications(adapter?.list)?.size!!

        return if (integer < (adapter?.list?.size ?: 0)) {

            String.format("%s%s", getString(R.string.pleaseSelect), (adapter?.list?.first { group -> (group as StoreSpuDto).children.orEmpty().none { it.status == SpecificationStatus.selected.key } } as StoreSpuDto).name)

        } else {

            return null
        }
    }

    /**
     * Opens the host screen by action name. The target fragment, keyword, picture array and white
     * background colour travel as extras.
     */
    private fun startActivity(action: String, fragment: String, keyword: String?, vararg parameter: String?, pictures: Array<String>? = null) {
        val intent = Intent(Intention.getAction(context, action)).apply {
            this.putExtra("fitsSystemWindows", true)
            this.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)

            this.putExtra("fragment", fragment)
            this.putExtra("keyword", keyword)
            // The parameter array is stored under the target fragment's class name as its key.
            this.putExtra(fragment, parameter)
            this.putExtra("pictures", pictures)

        }
        startActivity(intent)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, so it lives only as long as the dialog.
        viewModel = ViewModelProvider(this).get(FragmentProductSpecificationVm::class.java)

        viewModel?.setViewport(object : FragmentProductSpecificationVm.ProductSpecificationView {

            override fun closeLoading() {
                hideLoading()
            }

            override fun productSpecification(list: List<*>?, isOver: Boolean) {

                // A page of 0 makes update replace the list. isOver then tells the adapter whether
                // more data follows.
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        })

        // Everything below runs only when the view model returns a detail. Otherwise the list
        // stays empty and no tag is set.
        viewModel?.getProductDetail(this@FragmentProductSpecification)?.apply {  //获取数据
            binding.textShop.tag = this
            // Uses the first data entry of the first product image, or null when there are no
            // images.
            binding.url = this.productImagesList?.getOrNull(0)?.response?.data?.get(0) //取第一张
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
            binding.textName.text = this.productName
            // Shows the first spec's price until a selection narrows it down.
            binding.textPrice.text = String.format("%s%.2f", this@FragmentProductSpecification.getString(R.string.rmbSign), this.storeProductSpecList?.get(0)?.money)
            binding.textPrice.tag = this


            // Fills the list with the groups after filterSku has been run without a tapped spec
            // id.
            adapter?.update(
                    viewModel?.filterSku(this.storeSpuDtoList, this.storeProductSpecList),
                    page == 0)



            setStockAndNumUi(this)

        }
    }

    /**
     * Stores the parameters under this class's name in the arguments, then shows the dialog in the
     * given fragment's child manager with that name as its tag.
     */
    fun display(fragment: Fragment, vararg parameter: String) {

        val bundle = Bundle()
        bundle.putStringArray(javaClass.name, parameter)
        arguments = bundle

        show(fragment.childFragmentManager, javaClass.name)
    }

    //设置显示库存 和产品数量
    private fun setStockAndNumUi(detail: ProductDetail) {
        // When there are no groups, nothing below runs and the quantity, limit and stock row are
        // left as they are.
        val select = adapter?.list as List<StoreSpuDto>
        if (select.isNotEmpty()) {
            var sb = StringBuilder()
            select.forEach {

                if (it.children == null) {
                    return@forEach
                }
                it.children?.forEach {
                    if (it.status == SpecificationStatus.selected.key) {
                        // Ids are collected group by group in list order, with a trailing comma.
                        sb.append(it.id).append(",")
                    }
                }
            }
            // For example, colour id 12 selected and size id 7 selected give "12,7".
            var pids = sb.toString()  //已选择的产品ids
            if (sb.length > 1 && pids.endsWith(","))
                pids = pids.substring(0, pids.length - 1)

            /**
             *  获取    sku有效产品
             */
            val li = detail.storeProductSpecList
            if (pids.length > 0 && li != null && li.size > 0) {

                //检索有效产品  显示库存和数量
                for (i in 0 until li.size) {
                    var skuInfoMap = li.get(i)?.skuInfoMap
                    // This is an exact string comparison, so spuIds must list the same ids in the
                    // same order as the groups, for example "12,7" and not "7,12".
                    if (skuInfoMap?.spuIds.equals(pids)) {
                        binding.llStock.visibility = View.VISIBLE
                        binding.tvNum.setText("1")
                        binding.tvStock.setText(String.format(getString(R.string.stock_num), li.get(i)?.stock))
                        mSelectProductNum = 1//商品选中数量
                        // The spec's buyMax becomes the limit for iv_add, while the row shows its
                        // stock.
                        mSelectProductStock = li.get(i)?.buyMax ?: 0
                        return
                    }else{
                        // Only after the last spec also fails to match is the row hidden and the
                        // limit set to 0.
                        if(i==li.size-1){
                            binding.llStock.visibility = View.GONE
                            binding.tvNum.setText("1")
                            mSelectProductNum = 1//商品选中数量
                            mSelectProductStock = 0
                        }
                    }
                }
                return
            }
            // Reached when nothing is selected or the product has no specs. The quantity resets to
            // 1 and adding is blocked.
            binding.llStock.visibility = View.GONE
            binding.tvNum.setText("1")
            mSelectProductNum = 1//商品选中数量
            mSelectProductStock = 0
        }


    }


    companion object {
        /**
         * Creates the dialog without arguments; display is what sets them.
         */
        fun newInstance(): FragmentProductSpecification {
            return FragmentProductSpecification()
        }
    }
}
