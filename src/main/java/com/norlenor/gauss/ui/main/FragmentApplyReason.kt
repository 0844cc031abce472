/*
 * Shows a dialog anchored to the bottom of the screen that lists apply reasons fetched page by
 * page through FragmentApplyReasonVm. display stores a string parameter in the arguments under the
 * class name and shows the dialog in the caller's child fragment manager. onActivityCreated binds
 * the view model and its viewport, then fills the adapter with any list returned by
 * getApplyReason. Later pages arrive through the viewport, with the replace flag set only when
 * page is 0. Whenever the dialog is dismissed, the adapter's current list is passed to the
 * listener.
 */
package com.norlenor.gauss.ui.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterApplyReason
import com.norlenor.gauss.databinding.FragmentApplyReasonBind
import com.dornero.framework.util.NavigationBar
import com.dornero.widget.recycler.DividerItemDecoration

class FragmentApplyReason :
    IFragment<FragmentApplyReasonBind, FragmentApplyReasonVm>() {

    //申请原因列表适配器
    var adapter: AdapterApplyReason? = null

    //回调监听
    var listener: Listener? = null

    //请求当前页
    var page: Int = 0

    companion object {
        //创建
        fun newInstance() = FragmentApplyReason()
    }

    //显示Fragment
    fun display(fragment: Fragment, parameter: String?) {
        setArguments(Bundle().apply {
            putString(this@FragmentApplyReason.javaClass.name, parameter)
        })
        // The class name doubles as the fragment-manager tag.
        show(fragment.childFragmentManager, javaClass.name)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then; the bottom offset is
        // the navigation bar height.
        gravityShift(
            dialog, Gravity.BOTTOM,
            NavigationBar.getNavigationBarHeight(activity)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both buttons dismiss the dialog, so the list is reported here on every close; nothing is
        // sent if the adapter or listener is null.
        adapter?.list?.run {
            listener?.onClick(this)
        }
    }

    //监听选择申请原因
    interface Listener {
        //关闭时返回列表
        fun onClick(list: List<Any?>)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflater.inflate(R.layout.fragment_apply_reason, container, false).apply {
            // A single listener instance serves both buttons and tells them apart by view id.
            initClickListener().run {
                findViewById<ImageView>(R.id.imageClose).setOnClickListener(this)
                findViewById<TextView>(R.id.textSubmit).setOnClickListener(this)
            }
            initRecycler(this)
        }.run {
            return this
        }
    }

    /**
     * 初始化申请原因列表
     *
     * [layout]布局层容器
     */
    private fun initRecycler(layout: View) {

        layout.findViewById<SwipeRefreshLayout>(R.id.refresh).run {
            // Swipe gestures are disabled on this layout.
            setEnabled(false)
            layout.findViewById<RecyclerView>(R.id.recycler).apply {
                setLayoutManager(
                    LinearLayoutManager(this@FragmentApplyReason.context, LinearLayoutManager.VERTICAL, false)
                )
                this@FragmentApplyReason.context?.run {
                    addItemDecoration(
                        DividerItemDecoration(
                            this, 1.0F, 0.5F,
                            0, 1, ContextCompat.getColor(this, R.color.ff6)
                        )
                    )
                }
                // Inside apply, this assigns the RecyclerView's adapter, and also stores the same
                // instance in the fragment field that onDismiss and the viewport use; item clicks
                // do nothing.
                adapter = object : AdapterApplyReason(ArrayList<Any>()) {
                    override fun onClick(view: View) {
                    }
                }.also {
                    this@FragmentApplyReason.adapter = it
                }
            }
            setOnRefreshListener {
                // Resetting to 0 makes the next result replace the list instead of extending it.
                page = 0
                viewModel?.pullApplyReason(this@FragmentApplyReason, page)
            }
            // This refers to the fragment's adapter field, which was set just above, so it is
            // non-null here.
            adapter?.run {
                setLoadMoreListener {
                    // The counter is incremented before the request, so the first load-more asks
                    // for page 1.
                    page++
                    viewModel?.pullApplyReason(this@FragmentApplyReason, page)
                }
            }
        }
    }

    /**
     * 初始化监听按钮
     *
     * 返回点击监听
     */
    fun initClickListener() = View.OnClickListener {
        // Close and submit behave the same; the selection is delivered through onDismiss.
        when (it?.id) {
            R.id.imageClose -> {
                dismiss()
            }
            R.id.textSubmit -> {
                dismiss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is assigned before setViewport, so callbacks can already reach it.
        ViewModelProvider(this).get(FragmentApplyReasonVm::class.java).apply {
            viewModel = this
        }.setViewport(object : FragmentApplyReasonVm.ApplyReasonView {
            override fun closeLoading() {
                hideLoading()
                // Also stops the refresh spinner, which the view model triggers through
                // closeLoading.
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.setRefreshing(false)
            }

            override fun applyReason(list: List<Any?>, isOver: Boolean) {
                // Passes true only for page 0, e.g. after a refresh has reset page.
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }
        })
        // The initial list is shown at once and marked as over.
        viewModel?.getApplyReason(this)?.run {
            adapter?.update(this, page == 0)
            adapter?.setOver(true)
        }
    }
}
