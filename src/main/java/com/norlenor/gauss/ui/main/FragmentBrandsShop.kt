/*
 * Shows a brand's goods in a paged two-column grid that can be filtered by a chosen category and a
 * search text, refreshed by swiping, extended by loading more, and added to the shopping cart item
 * by item. Each trigger (Enter in the search box, swipe refresh, a category result, load-more or
 * first creation) calls pullGoods with the category stored as the tag of textBabyClass, the search
 * text and a page index. The view model answers through the BrandsShopView callbacks registered in
 * onActivityCreated. The fields page and pendingPage link each request to its reply. The key,
 * refresh and load-more listeners dereference viewModel with !!, so they rely on onActivityCreated
 * having assigned it first.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterGoods
import com.norlenor.gauss.databinding.FragmentBrandsShopBind
import com.norlenor.gauss.model.Goods
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentBrandsShop : IFragment<FragmentBrandsShopBind, FragmentBrandsShopVm>() {

    companion object {
        fun newInstance(): FragmentBrandsShop {
            return FragmentBrandsShop()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only request code 0 with RESULT_OK is handled, which matches the code used by
     * startActivityForResult below. The chosen category is read from the extra keyed by this
     * class's name and kept as the tag, so every later pull reuses it. If data is null, the tag
     * becomes null and the pull goes out without a category.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 0 && Activity.RESULT_OK == resultCode -> {
                val result = data?.getStringExtra(this::class.java.name)
                binding.textBabyClass.tag = result
                displayLoading()
                page = 0
                pendingPage = 0
                viewModel?.pullGoods(
                    this@FragmentBrandsShop,
                    result,
                    binding.autoTextSearch.text.toString(),
                    page
                )
            }
        }
    }

    /**
     * Sets the elevation of the parent of the activity's text1 view to zero, gives both clickable
     * views the same listener, and builds the grid before the view is returned.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity?.findViewById<TextView>(android.R.id.text1)?.parent as View).elevation = 0f
        val listener = initClickListener()
        return inflater.inflate(R.layout.fragment_brands_shop, container, false).apply {
            findViewById<TextView>(R.id.textBabyClass).setOnClickListener(listener)
            findViewById<ImageView>(R.id.imageShopBag).setOnClickListener(listener)
            findViewById<AutoCompleteTextView>(R.id.autoTextSearch).setOnKeyListener(keyListener())
            initRecycler(this)
        }
    }

    private fun keyListener(): View.OnKeyListener {
        return object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the ACTION_DOWN of Enter starts a search, so the matching key-up does not
                // send a second request. Returning true consumes the key, while false lets the
                // text view handle ordinary typing.
                if (null != event && KeyEvent.ACTION_DOWN == event.action && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                    page = 0
                    pendingPage = 0
                    viewModel!!.pullGoods(
                        this@FragmentBrandsShop,
                        binding.textBabyClass.tag?.toString(),
                        binding.autoTextSearch.text.toString(),
                        page
                    )
                    return true
                }
                return false
            }
        }
    }

    private var adapter: AdapterGoods? = null
    /**
     * Index of the page whose goods were last shown. It only changes when goods arrive, in
     * goods().
     */
    private var page = 0
    /**
     * Index of the page most recently requested. For example, with page 2 shown, load-more sets
     * this to 3, and the reply then moves page to 3 and is passed on as a non-first page.
     */
    private var pendingPage = 0

    private fun initRecycler(layout: View) {
        layout.findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            isEnabled = true
            layout.findViewById<RecyclerView>(R.id.recycler).apply {
                layoutManager = GridLayoutManager(this@FragmentBrandsShop.context, 2, RecyclerView.VERTICAL, false)
                this@FragmentBrandsShop.context?.let {
                    addItemDecoration(
                        DividerItemDecoration(
                        it,
                        1.0f, 1.0f, 0, this@FragmentBrandsShop.resources.getDimension(R.dimen.margin64).toInt(),
                        ContextCompat.getColor(it, android.R.color.transparent)
                    ))
                }
                // Inside this apply, the unqualified adapter resolves to the RecyclerView's own
                // property. The lambda receives the tapped position and shows the loading
                // indicator before asking the view model to add that item's specId.
                adapter = AdapterGoods(ArrayList()) {
                    displayLoading()
                    val p = this@FragmentBrandsShop.adapter?.list?.get(it)
                    if (p is Goods) {
                        viewModel?.pushAlterGoods(
                            this@FragmentBrandsShop,
                            p.specId?.toString(),
                            1
                        ) {
                            p.isShopCar = true
                            // The item is searched by identity because the list may have been
                            // reloaded before the reply came back. If it is gone (index -1), no
                            // row is refreshed.
                            this@FragmentBrandsShop.adapter?.list?.indexOfFirst { g -> g === p }
                                ?.takeIf { i -> i >= 0 }
                                ?.let { i -> this@FragmentBrandsShop.adapter?.notifyItemChanged(i) }
                        }
                    }
                }.also {
                    // Keeps the same adapter instance in the fragment field, which the tap
                    // callback, the load-more listener and goods() use.
                    this@FragmentBrandsShop.adapter = it
                }
            }

            // A swipe refresh restarts from page 0, so the reply replaces the current list.
            setOnRefreshListener {
                page = 0
                pendingPage = 0
                viewModel!!.pullGoods(
                    this@FragmentBrandsShop,
                    binding.textBabyClass.tag?.toString(),
                    binding.autoTextSearch.text.toString(),
                    page
                )
            }
            adapter?.setLoadMoreListener {
                // This disables the swipe refresh while the next page loads, and closeLoading
                // enables it again.
                isEnabled = false
                // The next page is requested and only taken as the current page when its goods
                // arrive, so the reply is not treated as a first page.
                pendingPage = page + 1
                viewModel!!.pullGoods(
                    this@FragmentBrandsShop,
                    binding.textBabyClass.tag?.toString(),
                    binding.autoTextSearch.text.toString(),
                    pendingPage
                )
            }
        }
    }


    /**
     * Both views share one listener that branches on the view id. The category view opens the
     * category picker with the brand id, and the bag icon opens the shopping bag.
     */
    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it?.id) {
                R.id.textBabyClass -> {
                    startActivityForResult(
                        "com.norlenor.gauss.ui.main.FragmentBabyCategory",
                        resources.getString(R.string.storeCategory),
                        viewModel?.getBrand(this@FragmentBrandsShop)?.id?.toString()
                    )
                }
                R.id.imageShopBag -> startActivity(
                    "com.norlenor.gauss.ui.main.FragmentTab",
                    null,
                    "com.norlenor.gauss.ui.main.FragmentShopBag"
                )
            }
        }
    }

    /**
     * The fragment name goes under "fragment", and the parameter array is stored under that name
     * as its key. Request code 0 is the one onActivityResult accepts.
     */
    private fun startActivityForResult(fragment: String, keyword: String?, vararg parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor", context?.let {
                ContextCompat.getColor(it, android.R.color.white)
            }
        )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivityForResult(intent, 0)
    }

    /**
     * Builds the same extras as startActivityForResult but uses the shell action and expects no
     * result.
     */
    private fun startActivity(fragment: String, keyword: String?, vararg parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentShell"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor",
            context?.let { ContextCompat.getColor(it, android.R.color.white) }
        )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentBrandsShopVm::class.java)
        // The viewport has to be registered before the first pullGoods so that its reply has
        // somewhere to go.
        viewModel!!.setViewport(object : FragmentBrandsShopVm.BrandsShopView {
            override fun closeLoading() {
                hideLoading()
                // Stops the refresh spinner and undoes the disabling done by load-more.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isEnabled = true
            }

            override fun shopCart(total: Int) {
                binding.textCount.text = String.format("%d", total)
            }

            override fun goods(list: List<*>, isOver: Boolean) {
                // Commits the requested page only now. The flag page == 0 tells the adapter
                // whether this batch is a first page, and isOver marks that no further pages
                // exist.
                page = pendingPage
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        })

        displayLoading()
        // The first load sends no category and page 0.
        viewModel?.pullGoods(this@FragmentBrandsShop, null, binding.autoTextSearch.text.toString(), page)
    }
}
