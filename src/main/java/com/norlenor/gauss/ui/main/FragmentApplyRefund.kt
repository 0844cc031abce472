/*
 * A fragment screen that shows a list of refund rows, where clicks inside a row open a reason
 * picker, submit the row, or open a photo source. Each handler finds its row by using the clicked
 * view's parent id as an index into the adapter's list. Photos flow from DialogFragmentPhotoSource
 * or an activity result into viewModel.pushImage, and the viewport's upload callback inserts the
 * returned URL into row 0. viewBinding builds the adapter before onActivityCreated attaches the
 * view model, so clicks before that reach a null viewModel and do nothing.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterApplyRefund
import com.norlenor.gauss.databinding.FragmentApplyRefundBind
import com.norlenor.gauss.model.ApplyRefund
import com.norlenor.gauss.model.Wordbook
import com.dornero.framework.Intention
import com.dornero.image.view.DialogFragmentPhotoSource
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.File
import java.io.Serializable

// 申请售后
class FragmentApplyRefund : IFragment<FragmentApplyRefundBind, FragmentApplyRefundVm>() {

    /**
     * Created on first use and then reused, so its listener is attached only once.
     */
    private var fragmentApplyReason: FragmentApplyReason? = null
    private var dialogFragmentPhotoSource: DialogFragmentPhotoSource? = null

    private var adapter: AdapterApplyRefund? = null
    /**
     * Reset to 0 on refresh and incremented on load-more. applyRefund passes whether it is 0 to
     * adapter.update.
     */
    private var page = 0
    /**
     * Row index saved when the picker opens and read back when it returns, so the chosen reasons
     * land on that row.
     */
    private var reasonRow = 0

    companion object {
        fun newInstance(): FragmentApplyRefund {
            return FragmentApplyRefund()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_apply_refund, container, false)
        initClickListener()
        initRecycler(view)
        return view
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // The pull gesture is disabled here, even though a refresh listener is attached below.
        refresh.isEnabled = false
        val recycler: RecyclerView = layout.findViewById(R.id.recycler)
        recycler.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        context?.let {
            recycler.addItemDecoration(DividerItemDecoration(
                    it, 1f, 0.5f, 0,
                    1, ContextCompat.getColor(it, R.color.ff6)
            ));
        }
        adapter = object : AdapterApplyRefund(arrayListOf<Any>()) {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.textSelectReason -> {
                        // The parent view's id serves as the position in adapter.list, so a row
                        // whose parent id is not its index would change the wrong item.
                        this@FragmentApplyRefund.reasonRow = (view.parent as View).id
                        display((this@FragmentApplyRefund.adapter?.list?.get((view.parent as View).id) as ApplyRefund).reason)
                    }
                    R.id.textSubmit -> {
                        // submit returns a nullable Boolean. Loading shows only when it is true;
                        // false, or null from a missing viewModel, shows nothing.
                        viewModel?.submit(
                                this@FragmentApplyRefund,
                                this@FragmentApplyRefund.adapter?.list?.get((view.parent as View).id) as ApplyRefund
                        )?.let {
                            if (it) {
                                displayLoading()
                            }
                        }
                    }
                    else -> {
                        // Any other clicked id inside the row opens the photo source.
                        initPhotoSource()
                    }
                }
            }
        }
        recycler.adapter = adapter
        refresh.setOnRefreshListener {
            page = 0
            viewModel?.pullSettlementNotice(this@FragmentApplyRefund)
        }
        adapter?.setLoadMoreListener { page++ }
    }

    private fun display(list: List<*>?) {
        if (null == fragmentApplyReason) {
            fragmentApplyReason = FragmentApplyReason.newInstance()
            fragmentApplyReason?.listener = (object : FragmentApplyReason.Listener {
                // Stores the picked list with an unchecked cast to List<Wordbook>, then redraws
                // every row.
                override fun onClick(list: List<Any?>) {
                    (adapter?.list?.get(this@FragmentApplyRefund.reasonRow) as ApplyRefund).reason = list as List<Wordbook>
                    adapter?.notifyDataSetChanged()
                }
            })
        }
        // The current reasons are sent to the picker as JSON text.
        fragmentApplyReason?.display(this, Gson().toJson(list))
    }

    private fun initPhotoSource() {
        if (dialogFragmentPhotoSource == null) {
            dialogFragmentPhotoSource = DialogFragmentPhotoSource()
            // A callback with a null file is ignored. Otherwise loading shows and the file is
            // uploaded.
            dialogFragmentPhotoSource?.setEventResult { uri: Uri?, file: File?, extra: String? ->
                if (null != file) {
                    displayLoading()
                    viewModel?.pushImage(this@FragmentApplyRefund, file)
                }
            }
        }
        dialogFragmentPhotoSource?.display(activity)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts to at most the first three results and shows nothing unless at least three were
        // returned and all of them were granted.
        if (grantResults.size >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            dialogFragmentPhotoSource?.show(childFragmentManager, DialogFragmentPhotoSource::class.java.name)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs for every successful activity result, whatever the request code, as long as
        // the dialog holds a file.
        if (resultCode != Activity.RESULT_OK) return
        dialogFragmentPhotoSource?.file?.let {
            displayLoading()
            viewModel?.pushImage(this@FragmentApplyRefund, it)
        }
    }

    /**
     * The parameter array is stored under an extra whose key is the fragment string itself.
     * backgroundColor is null when there is no context.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must be set before setViewport and the first pull, because both go
        // through viewModel.
        setViewModel(ViewModelProvider(this).get(FragmentApplyRefundVm::class.java))
        viewModel?.setViewport(object : FragmentApplyRefundVm.ApplyRefundView {
            override fun closeLoading() {
                hideLoading()
                // Besides hiding the loading indicator, this also stops the refresh spinner.
                binding?.refresh?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
            }

            override fun applyRefund(list: List<*>, isOver: Boolean) {
                adapter?.update(list, page == 0)
                adapter?.setOver(isOver)
            }

            override fun upload(url: String) {
                // Inserts before the last entry: images [a, b, X] with size 3 gives index 2 and
                // [a, b, url, X]. An empty list gives index -1 and throws.
                val images = (adapter?.list?.get(0) as ApplyRefund).images as MutableList<String>
                images.add(images.size - 1, url)
                adapter?.notifyDataSetChanged()
            }
        })
        // This loading indicator is cleared by closeLoading from the view model.
        displayLoading()
        viewModel?.pullSettlementNotice(this)
    }

    fun initClickListener(): View.OnClickListener {
        // The listener only reads the clicked view's id and takes no action.
        return View.OnClickListener { view ->
            view?.let {
                val id = it.id
            }
        }
    }
}
