package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.App
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterAccountInfo
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.databinding.FragmentAccountInfoBind
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.AccountMember
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.model.Sex
import com.dornero.widget.recycler.DividerItemDecoration

/**
 * Account info: nickname, phone and email typed in place, the gender picked in FragmentDialogSex,
 * saved with the host's right-hand text; the agreement rows open their text. Signing out (or
 * switching account) drops the stored account and opens the login screen.
 */
class FragmentAccountInfo : IFragment<FragmentAccountInfoBind, FragmentAccountInfoVm>() {

    companion object {
        @JvmStatic
        fun newInstance() = FragmentAccountInfo()
    }

    private var adapter: AdapterAccountInfo? = null

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_account, container, false)
        val listener = initClickListener()
        layout.findViewById<ImageView>(R.id.imageBack).setOnClickListener(listener)
        layout.findViewById<TextView>(R.id.textAccountLogin).setOnClickListener(listener)
        layout.findViewById<TextView>(R.id.textSignout).setOnClickListener(listener)
        // textRight belongs to the host's title bar.
        activity?.findViewById<TextView>(R.id.textRight)?.apply {
            setText(R.string.save)
            setOnClickListener(listener)
        }
        initRecycler(layout)
        return layout
    }

    private fun initRecycler(layout: View) {
        layout.findViewById<SwipeRefreshLayout>(R.id.refresh).isEnabled = false
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        context?.apply {
            recycler.addItemDecoration(
                DividerItemDecoration(
                    this, 1f, .5f, 0, resources.getDimension(R.dimen.margin1).toInt(),
                    ContextCompat.getColor(this, R.color.ff6)
                )
            )
        }
        // Called with the row's itemView: the gender row (the only one not typed in) or an
        // agreement row [title, AgreementId, icon].
        adapter = AdapterAccountInfo(mutableListOf<Any>()) { view ->
            view as View
            when (val row = view.tag) {
                is AccountMember -> FragmentDialogSex.newInstance { sex ->
                    row.value = (sex as Sex).name
                    adapter?.notifyItemChanged(view.id)
                }.display(this)
                is Array<*> -> {
                    displayLoading()
                    viewModel.pullWebRule(this, row[1] as AgreementId)
                }
            }
        }
        recycler.adapter = adapter
    }

    fun initClickListener() = View.OnClickListener {
        when (it?.id) {
            R.id.imageBack -> activity?.finish()
            R.id.textRight -> adapter?.let { adapter ->
                displayLoading()
                viewModel.saveAccount(this, adapter.list)
            }
            R.id.textAccountLogin, R.id.textSignout -> {
                DataIO.deleteItem(context, Account::class.java)
                App.token = ""
                App.instance.goLoginActivity()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentAccountInfoVm::class.java)
        viewModel.setViewport(object : FragmentAccountInfoVm.AccountInfoView {
            override fun closeLoading() {
                hideLoading()
            }
        })
        adapter?.update(viewModel.getAccountList(this), true)
    }
}
