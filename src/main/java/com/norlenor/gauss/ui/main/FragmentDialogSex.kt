/*
 * Shows a bottom dialog that lists Sex options and returns the user's pick. viewBinding inflates
 * the layout, wires the close and cancel buttons, and sets up the recycler. onActivityCreated then
 * attaches the view model and fills the adapter from getSexs. Tapping an item only stores it as
 * the cancel button's tag. The stored value reaches function in onDismiss, whichever way the
 * dialog closes.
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterPlainText
import com.norlenor.gauss.databinding.FragmentDialogSexBind
import com.norlenor.gauss.model.Sex
import com.dornero.framework.Intention
import com.dornero.framework.util.NavigationBar
import com.dornero.widget.recycler.DividerItemDecoration

/**
 * Bottom dialog listing Sex options. function receives the chosen item when the dialog is
 * dismissed. The system, restoring the dialog, makes it with no function.
 */
class FragmentDialogSex(var function: (Any) -> Unit = {}) :
    IFragment<FragmentDialogSexBind, FragmentDialogSexVm>() {

    var adapter: AdapterPlainText<Sex>? = null
    var page = 0

    companion object {
        fun newInstance(function: (Any) -> Unit): FragmentDialogSex {
            return FragmentDialogSex(function)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is pinned to the bottom, and the navigation bar height is passed to
        // gravityShift along with the gravity.
        gravityShift(dialog, Gravity.BOTTOM, NavigationBar.getNavigationBarHeight(activity))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // function runs only when an item was selected, so dismissing without a choice reports
        // nothing. Selecting several times reports only the last item.
        binding.textCancel.tag?.let { this.function(it) }
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_dialog_sex, container, false)
        val listener = initClickListener()
        layout.findViewById<ImageView>(R.id.imageClose).setOnClickListener(listener)
        layout.findViewById<TextView>(R.id.textCancel).setOnClickListener(listener)
        initRecycler(layout)
        return layout
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh).also {
            // Pull-to-refresh is disabled, and the refresh and load-more listeners set below are
            // empty.
            it.isEnabled = false
        }
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@FragmentDialogSex.context, RecyclerView.VERTICAL, false)
            this@FragmentDialogSex.context?.let {
                addItemDecoration(
                    DividerItemDecoration(
                        it,
                        0.96f,
                        0.5f,
                        0,
                        1,
                        ContextCompat.getColor(it, R.color.ff6)
                    )
                )
            }
        }
        // the chosen item is kept on the cancel button and handed out on dismiss
        val onSexSelected: (Sex) -> Unit = {
            binding.textCancel.tag =it
        }
        // 列表适配器
        adapter = object : AdapterPlainText<Sex>(mutableListOf(), onSexSelected) {
            // A Sex with a null name shows as empty text.
            override fun text(sex: Sex): String {
                return sex.name ?: ""
            }
        }
        recycler.adapter = adapter
        refresh.setOnRefreshListener {
        }
        adapter?.setLoadMoreListener {
        }
    }

    // Both buttons just dismiss, so the choice is delivered by onDismiss rather than here.
    fun initClickListener() = View.OnClickListener {
        when (it?.id) {
            R.id.imageClose -> dismiss()
            R.id.textCancel -> dismiss()
            else -> {}
        }
    }

    // Builds the intent from the action resolved by Intention.getAction. The parameter array is
    // stored under the fragment name as its key. The backgroundColor extra is null when there is
    // no context.
    private fun startActivity(action: String, fragment: String, keyword: String,
                              vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, action))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewport's sex callback is empty, and only closeLoading is forwarded to hideLoading.
        viewModel = ViewModelProvider(this).get(FragmentDialogSexVm::class.java).apply {
            viewport = object : FragmentDialogSexVm.SexView {

                override fun sex(list: List<*>?, isOver: Boolean) {
                }

                override fun closeLoading() {
                    hideLoading()
                }
            }
        }
        // The list is taken directly from getSexs, wrapped in Select items, and passed to update
        // with true. Nothing is shown if the view model or adapter is null.
        viewModel?.getSexs(this)?.map { AdapterPlainText.Select(it) }?.let {
            adapter?.update(it, true)
        }
    }

    // The parameters are stored in the arguments under this class's name, and the dialog is shown
    // in the given fragment's child fragment manager, tagged with the class name.
    fun display(fragment: Fragment,   vararg parameter: String) {
        val bundle = Bundle()
        bundle.putStringArray(this::class.java.name, parameter)
        arguments = bundle
        show(fragment.childFragmentManager, javaClass.name)
    }
}
