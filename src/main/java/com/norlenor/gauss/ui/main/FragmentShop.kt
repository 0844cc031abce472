/*
 * Shows a searchable two-column grid of goods and a cart count, fed by FragmentShopVm through the
 * ShopView callbacks set in onActivityCreated. The first load, an Enter search and pull-to-refresh
 * all request page 0, and that reply replaces the list. Load-more requests loadedPage + 1, and
 * goods() appends that reply. The field page holds the index of the latest request and loadedPage
 * the latest answered one, and goods() reads page to pick between replacing and appending. Tapping
 * an item's action asks the view model to add one unit of its spec, then the callback marks the
 * item as in the cart and redraws its cell.
 */
package com.norlenor.gauss.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornero.framework.Intention
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterGoods
import com.norlenor.gauss.databinding.FragmentShopBind
import com.norlenor.gauss.model.Goods

class FragmentShop: IFragment<FragmentShopBind, FragmentShopVm>() {

    companion object {
        fun newInstance(): FragmentShop {
            return FragmentShop()
        }
    }

    var adapter: AdapterGoods? = null
    /**
     * Index sent with the most recent pullGoods call, and goods() compares it with 0 to decide
     * whether to replace or append.
     */
    private var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("ResourceType")
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity?.findViewById<TextView>(android.R.id.text1)?.parent as View).elevation = 0F
        val layout = inflater.inflate(R.layout.fragment_shop, container, false)
        layout.findViewById<View>(R.id.imageShopBag).setOnClickListener(initClickListener())
        layout.findViewById<AutoCompleteTextView>(R.id.autoTextSearch).setOnKeyListener(keyListener())
        initRecycler(layout)
        return layout
    }

    private fun keyListener(): View.OnKeyListener {
        return View.OnKeyListener { _, _, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when(event?.keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        // A new search restarts at page 0, so its reply replaces the grid instead
                        // of being appended.
                        page = 0
                        viewModel.pullGoods(this, binding.autoTextSearch.text.toString(), page)
                        return@OnKeyListener true
                    }
                    else -> {}
                }
            }
            // Returning false lets every other key reach the text field as usual.
            return@OnKeyListener false
        }
    }

    fun initClickListener(): View.OnClickListener = View.OnClickListener {
        when(it?.id) {
            // The bag icon opens the main tabs at the bag, as the goods screens do.
            R.id.imageShopBag -> startActivity(Intent(Intention.getAction(context, "ActivityFragmentShell"))
                .putExtra("fitsSystemWindows", true).putExtra("fragment", "com.norlenor.gauss.ui.main.FragmentTab")
                .putExtra("com.norlenor.gauss.ui.main.FragmentTab", arrayOf("com.norlenor.gauss.ui.main.FragmentShopBag")))
            else -> {}
        }

    }

    private fun initRecycler(layout: View) {
        layout.findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            isEnabled = true
        }.also { refresh ->
            layout.findViewById<RecyclerView>(R.id.recycler).apply {
                // Two columns, scrolling vertically.
                layoutManager = GridLayoutManager(this@FragmentShop.context, 2, RecyclerView.VERTICAL, false)
            }.also { recycler ->
                adapter = AdapterGoods(mutableListOf(), { index ->
                    displayLoading()

                    // The entry is looked up by position at tap time, and only a Goods entry
                    // reacts.
                    when(val item = adapter?.list?.get(index)) {
                        is Goods -> {
                            viewModel?.pushAlterGoods(this, item.specId?.toString(), 1, {
                                item.isShopCar = true
                                // The cell is found again by identity because the list may have
                                // been replaced or shifted while the request ran, and if the item
                                // is gone (index -1) nothing is redrawn.
                                adapter?.list?.indexOfFirst { g -> g === item }?.takeIf { i -> i >= 0 }?.let { i -> adapter?.notifyItemChanged(i) }
                            })
                        }
                    }
                })
                recycler.adapter = adapter
            }

            refresh.setOnRefreshListener {
                // Refresh starts over from page 0, so goods() replaces the list.
                page = 0
                viewModel.pullGoods(this, binding.autoTextSearch.text.toString(), page)
            }
        }

        adapter?.setLoadMoreListener {
            // Pull-to-refresh is turned off while a further page loads, and closeLoading turns it
            // back on.
            layout.findViewById<SwipeRefreshLayout>(R.id.refresh).isEnabled = false
            // The request asks for the page after the last delivered one, and goods() then
            // appends instead of replacing.
            page = loadedPage + 1
            viewModel.pullGoods(this, binding.autoTextSearch.text.toString(), page)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(FragmentShopVm::class.java)
        viewModel.viewport = object : FragmentShopVm.ShopView {
            override fun closeLoading() {
                hideLoading()
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.run {
                    // Ends the refresh spinner and re-enables the swipe that load-more disabled.
                    isRefreshing = false
                    isEnabled = true
                }
            }

            override fun shopCart(total: Int) {
                // The total is shown as a plain integer, for example 3 becomes "3".
                binding.textCount.text = String.format("%d", total)
            }

            override fun goods(list: List<*>, isOver: Boolean) {
                // Records the answered page so the next load-more asks for one more; after pages 0
                // and 1 arrive, load-more requests page 2.
                loadedPage = page
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        }

        displayLoading()
        // The first load uses the current page, which is 0 on a fresh fragment, so its reply fills
        // the empty adapter by replacement.
        viewModel?.pullGoods(this, binding.autoTextSearch.text.toString(), page)
    }
}
