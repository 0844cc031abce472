/*
 * Shows a shopping cart grouped by store, with paged loading, pull-to-refresh, per-product
 * quantity changes and a footer that shows either a money total or, in edit mode, a selected-item
 * count. The view model is created in onActivityCreated and reports back through the ShopBagView
 * viewport. shopCart loads the list, addGoods applies a quantity change, and closeLoading stops
 * the spinners. Selection flags live on the StoreGoods and ProductInfo objects in the adapter's
 * list, and amount() or count() re-derives them after each change. The settle button either opens
 * order settlement with the selected goods as JSON or, in edit mode, asks the view model to
 * delete.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterShopBag
import com.norlenor.gauss.databinding.FragmentShopBagBind
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.StoreGoods
import com.norlenor.gauss.ui.main.listener.IBackToTop
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.Serializable

class FragmentShopBag : IFragment<FragmentShopBagBind, FragmentShopBagVm>(), IBackToTop {
    private var adapter: AdapterShopBag? = null
    /**
     * Page numbers start at 1. The page is reset to 1 on resume and on refresh and is
     * pre-incremented by load-more, so the view model is asked for pages 1, 2, 3 and so on.
     */
    private var page: Int = 1

    companion object {
        fun newInstance(): FragmentShopBag {
            return FragmentShopBag()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads from the first page and clears the select-all check.
        page = 1
        binding.imageAllSelect.isSelected = false
        displayLoading()
        viewModel?.pullShopCart(this, page)
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_shop_bag, container, false)
        // One listener serves the edit toggle, the select-all image and label, and the settle
        // button, and dispatches on view id.
        val clickListener = initClickListener()
        layout.findViewById<TextView>(R.id.textEdit).setOnClickListener(clickListener)
        layout.findViewById<ImageView>(R.id.imageAllSelect).setOnClickListener(clickListener)
        layout.findViewById<TextView>(R.id.textAllSelect).setOnClickListener(clickListener)
        layout.findViewById<TextView>(R.id.textSettlement).setOnClickListener(clickListener)
        // The footer starts at a zero total until something is selected.
        layout.findViewById<TextView>(R.id.textTotal).text = getString(R.string.total, 0.0)
        initRecycler(layout)
        return layout
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        context?.let {
            recycler.addItemDecoration(
                DividerItemDecoration(
                    it,
                    1f,
                    1f,
                    0,
                    resources.getDimension(R.dimen.margin8).toInt(),
                    ContextCompat.getColor(it, R.color.fff5)
                )
            )
        }

        // From the code, parentView.id is used as the store's index in the adapter list, and the
        // id of childView's parent as the product's index in that store's productInfoList. A null
        // childView is a store-level click.
        adapter = object : AdapterShopBag(ArrayList<StoreGoods>()) {
            override fun onClick(parentView: View, childView: View?) {
                if (childView == null) {
                    when (parentView.id) {
                        R.id.imageSelect -> {
                            // A selection change only re-derives the footer. Edit mode (textEdit
                            // selected) shows a count; otherwise it shows a money total.
                            if (binding.textEdit.isSelected) {
                                count()
                            } else {
                                amount()
                            }
                        }
                    }
                } else {
                    when (childView.id) {
                        R.id.imageAdd -> {
                            val storeGoods = adapter?.list?.get(parentView.id) as StoreGoods
                            val productInfos = storeGoods.productInfoList
                            val productInfo = productInfos?.get(
                                (childView.parent as View).id
                            ) as ProductInfo
                            // Stock is checked before buyMax, so when both would be exceeded only
                            // the shortage toast shows. For example, with stock 5 and shopNum 5, a
                            // tap shows the toast and sends no request.
                            if (productInfo.stock < productInfo.shopNum + 1) {
                                ToastStyle.makeText(
                                    context,
                                    R.string.inventoryShortage,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if (productInfo.buyMax < productInfo.shopNum + 1) {
                                ToastStyle.makeText(
                                    context,
                                    R.string.maximumNumberReached,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                displayLoading()
                                // Sends a delta of +1 together with the store's index in the
                                // adapter list.
                                viewModel.pushAlterGoods(
                                    this@FragmentShopBag,
                                    productInfo,
                                    1,
                                    parentView.id
                                )
                            }
                        }
                        // Decrement has no local lower bound. A quantity that reaches zero or
                        // below is handled in addGoods by removing the product.
                        R.id.imageReduce -> {
                            displayLoading()
                            val storeGoods = adapter?.list?.get(parentView.id) as StoreGoods
                            val productInfos = storeGoods.productInfoList
                            productInfos?.let {
                                viewModel.pushAlterGoods(
                                    this@FragmentShopBag,
                                    it[(childView.parent as View).id],
                                    -1,
                                    parentView.id
                                )
                            }
                        }
                        R.id.imageSelect -> {
                            if (binding.textEdit.isSelected) {
                                count()
                            } else {
                                amount()
                            }
                        }
                    }
                }
            }
        }
        recycler.adapter = adapter

        // Refresh restarts at page 1, and closeLoading stops the refresh spinner.
        refresh.setOnRefreshListener {
            page = 1
            viewModel.pullShopCart(this@FragmentShopBag, page)
        }

        adapter?.setLoadMoreListener {
            // The pre-increment means the first load-more requests page 2.
            viewModel.pullShopCart(this@FragmentShopBag, ++page)
        }
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener(function = fun(view: View?) {
            if (view == null) return
            when (view.id) {
                R.id.textEdit -> {
                    // The edit toggle's selected state is the mode flag that other code reads
                    // through binding.textEdit.isSelected. Entering edit mode relabels the settle
                    // button as delete on a red background and shows a count.
                    view.isSelected = !view.isSelected
                    if (view.isSelected) {
                        binding.textEdit.setText(R.string.save)
                        binding.textSettlement.setText(R.string.delete)
                        binding.textSettlement.setBackgroundResource(R.drawable.rectangle_round4_ffe02020)
                        count()
                    } else {
                        binding.textEdit.setText(R.string.edit)
                        binding.textSettlement.setText(R.string.settlement)
                        binding.textSettlement.setBackgroundResource(R.drawable.rectangle_round4_ff49a69c)
                    }
                }
                R.id.imageAllSelect -> {
                    view.isSelected = !view.isSelected
                    allSelect(view.isSelected)
                }
                R.id.textAllSelect -> {
                    // Tapping the label toggles the same image state, so the image and the label
                    // behave the same.
                    binding.imageAllSelect.isSelected = !binding.imageAllSelect.isSelected
                    allSelect(binding.imageAllSelect.isSelected)
                }
                R.id.textSettlement -> {
                    val storeGoodsSelect = getSelectGoods()
                    // With nothing selected, only a toast is shown; no request is sent and no
                    // screen is opened.
                    if (storeGoodsSelect.size > 0) {
                        //没有结算
                        if (binding.textEdit.isSelected) {
                            // In edit mode the whole adapter list goes to pushDeleteGoods, not
                            // storeGoodsSelect.
                            val storeGoods = adapter?.list ?: return
                            displayLoading()
                            viewModel?.pushDeleteGoods(this@FragmentShopBag, storeGoods)
                        } else {
                            // Before opening settlement, the select-all check is cleared. The
                            // selected goods are sent as JSON, with "1" as a second parameter.
                            binding.imageAllSelect.isSelected = false
                            startActivity(
                                "com.norlenor.gauss.ui.main.FragmentOrderSettlement",
                                getString(R.string.orderSettlement),
                                Gson().toJson(storeGoodsSelect),
                                "1"
                            )
                        }

                    } else {
                        ToastStyle.makeText(
                            context,
                            getString(R.string.pleaseSelectAproduct),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }

    /**
     * Builds filtered copies of the stores. A selected store contributes all its products;
     * otherwise only its selected products are taken, and stores with none are left out. For
     * example, store A selected with 3 products and store B unselected with 1 of 2 selected gives
     * [A(3), B(1)]. The new list is set on the copy, not on the adapter's item.
     */
    private fun getSelectGoods(): List<StoreGoods> {
        val list = ArrayList<StoreGoods>()
        adapter?.list?.forEach { item ->
            val productInfoList = ArrayList<ProductInfo>()
            val goods = item as StoreGoods
            if (goods.select) {
                goods.productInfoList?.let { productInfoList.addAll(it) }
            } else {
                goods.productInfoList?.forEach { productInfo ->
                    if (productInfo.select) {
                        productInfoList.add(productInfo)
                    }
                }
            }

            if (productInfoList.size > 0) {
                val storeGood = goods.copy()
                storeGood.productInfoList = productInfoList
                list.add(storeGood)
            }
        }
        return list
    }

    /**
     * Applies one selection state to every store. Money and count are summed only when selecting,
     * so clearing leaves both at 0. For example, products 12.5×2 and 3.0×1 give a total of 28.0
     * and a count of 2.
     */
    private fun allSelect(select: Boolean) {
        var count = 0
        var total = 0.0
        adapter?.list?.let { list ->
            list.forEach { item ->
                val storeGoods = item as StoreGoods
                storeGoods.setSelected(select)
                storeGoods.productInfoList?.let {
                    it.forEach { productInfo ->
                        if (select) {
                            total += productInfo.productMoney * productInfo.shopNum
                            count++
                        }
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
        if (binding.textEdit.isSelected) {
            binding.textTotal.text = getString(R.string.selectedItem, count)
        } else {
            // Only in non-edit mode is the raw total also stored in the view's tag.
            binding.textTotal.tag = total
            binding.textTotal.text = getString(R.string.total, total)
        }
    }

    /**
     * Sums the money of selected products and sets each store's flag true only if all its products
     * are selected; a store with a null or empty product list counts as selected. Select-all is
     * true only if every store is selected. For example, a store with one selected product at
     * 4.0×2 and one unselected product gives a total of 8.0, the store unselected and select-all
     * off.
     */
    private fun amount() {
        var all = true
        var total = 0.0
        adapter?.list?.forEach { item ->
            val goods = item as StoreGoods
            var select = true
            goods.productInfoList?.forEach { productInfo ->
                if (productInfo.select) {
                    total += productInfo.productMoney * productInfo.shopNum
                }
                if (select) {
                    // Once select turns false it stays false, so this is a logical AND over the
                    // products.
                    select = productInfo.select
                }
            }
            goods.select = select
            if (all) {
                all = select
            }
        }

        binding.imageAllSelect.isSelected = all
        adapter?.notifyDataSetChanged()
        binding.textTotal.text = getString(R.string.total, total)
    }

    /**
     * Derives the store and select-all flags the same way as amount(), but counts selected product
     * entries rather than quantities. Two selected products with shopNum 3 each count as 2.
     */
    private fun count() {
        var all = true
        var select = 0
        adapter?.list?.forEach { item ->
            val goods = item as StoreGoods
            var sel = true
            goods.productInfoList?.forEach { productInfo ->
                if (productInfo.select) {
                    select++
                }
                if (sel) {
                    sel = productInfo.select
                }
            }
            goods.select = sel
            if (all) {
                all = sel
            }
        }

        binding.imageAllSelect.isSelected = all
        binding.textTotal.text = getString(R.string.selectedItem, select)
    }

    private fun startActivity(
        fragment: String,
        keyword: String,
        vararg parameter: String
    ) {
        // Opens a host activity whose action is resolved by Intention.getAction. The target
        // fragment's class name, the title and the parameters are passed as extras.
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor",
            context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?
        )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The vararg arrives as an Array<String> and is stored as a string array extra keyed by
        // the fragment class name.
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model and its viewport are set up here. onResume runs after this in the
        // fragment lifecycle, so its pullShopCart call finds them in place.
        val viewModel = ViewModelProvider(this)[FragmentShopBagVm::class.java]
        this.viewModel = viewModel
        this.viewModel.setViewport(object : FragmentShopBagVm.ShopBagView {
            override fun closeLoading() {
                hideLoading()
                // Stops both the loading overlay and the swipe-refresh spinner. This covers page
                // loads, refreshes and quantity changes alike.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.run {
                    isRefreshing = false
                }
            }

            override fun shopCart(storeGoods: List<*>, isOver: Boolean) {
                adapter?.update(storeGoods, true)
                adapter?.setOver(isOver)
                // After each page load the footer total is reset to 0, but the select-all check is
                // not changed here.
                binding.textTotal.text = getString(R.string.total, 0.0)
            }

            override fun addGoods(productInfo: ProductInfo, index: Int) {
                val storeGoods = adapter?.list?.get(index) as StoreGoods
                // index is the store's position in the adapter list. A quantity of zero or below
                // removes the product, and remove() finds it by equals. If the store is then
                // empty, it is removed and the whole list redrawn because positions shift;
                // otherwise only that store's row is refreshed.
                if (productInfo.shopNum <= 0) {
                    (storeGoods.productInfoList as ArrayList<ProductInfo>).remove(productInfo)
                    storeGoods.productInfoList?.let {
                        if (it.size <= 0) {
                            (adapter?.list as ArrayList<StoreGoods>).removeAt(index)
                            adapter?.notifyDataSetChanged()
                        } else {
                            adapter?.notifyItemChanged(index)
                        }
                    }
                } else {
                    adapter?.notifyItemChanged(index)
                }

                // The footer is recomputed after every quantity change: a count in edit mode,
                // otherwise the money total.
                if (binding.textEdit.isSelected) {
                    count()
                } else {
                    amount()
                }
            }
        })
    }

    /**
     * Smoothly scrolls the list back to its first item.
     */
    override fun backToTop() {
        binding?.refresh?.findViewById<RecyclerView>(R.id.recycler)?.run {
            smoothScrollToPosition(0)
        }
    }
}
