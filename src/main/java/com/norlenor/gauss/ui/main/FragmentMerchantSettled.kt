/*
 * Shows a merchant sign-up form with a three-column grid of selectable store categories, name and
 * contact fields, a settlement notice and a submit button. onActivityCreated creates
 * FragmentMerchantSettledVm and installs the callbacks through which it fills the grid, sets the
 * notice text and hides the loader, then requests the notice. Submitting checks the fields in a
 * fixed order. If all pass, it shows the loader and hands the values to pushStore.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterMerchantSettled
import com.norlenor.gauss.databinding.FragmentMerchantSettledBind
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.utils.ToastStyle

class FragmentMerchantSettled : IFragment<FragmentMerchantSettledBind, FragmentMerchantSettledVm>() {
    companion object{
        fun newInstance() = FragmentMerchantSettled()
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_merchant_settled, container, false)

        var action = initClickListener()

        initRecycler(view)

        // textSubmit is the only view given this listener, and the listener reacts only to that
        // id.
        view.findViewById<TextView>(R.id.textSubmit).setOnClickListener(action)
        return view
    }

    private fun initRecycler(layout: View) {
        layout.findViewById<RecyclerView>(R.id.recycler).apply {
            // Three columns, scrolling vertically. The adapter starts empty and is filled later
            // through merchantSettled.
            layoutManager = GridLayoutManager(this@FragmentMerchantSettled.context, 3 , RecyclerView.VERTICAL, false)
            adapter = AdapterMerchantSettled(mutableListOf<Wordbook>())
        }
    }

    fun initClickListener() : View.OnClickListener{
        return View.OnClickListener { v ->
            when (v?.id) {
                R.id.textSubmit -> {
                    submit()
                }
            }
        }
    }

    private fun submit() {
        var categoryId = null as String?
        val list = (binding.recycler.adapter as AdapterMerchantSettled).list
        // Each selected item overwrites categoryId, so when several are selected the last one in
        // list order wins. With none selected it stays null and submission is refused.
        for (i in 0 until list.size) {
            if ((list[i] as Wordbook).select) {
                categoryId = (list[i] as Wordbook).value
            }
        }

        // Checks run in order and stop at the first failure, whose toast shows that field's hint
        // text. For example, an empty name shows editName's hint even if the contact field is also
        // empty.
        if (TextUtils.isEmpty(binding.editName.text)) {
            ToastStyle.makeText(context, binding.editName.hint, Toast.LENGTH_SHORT).show()
        } else if (TextUtils.isEmpty(binding.editContactDetails.text)) {
            ToastStyle.makeText(context, binding.editContactDetails.hint, Toast.LENGTH_SHORT).show()
        } else if (categoryId == null) {
            ToastStyle.makeText(context, binding.textStoreType.hint, Toast.LENGTH_SHORT).show()
        } else {
            // The loader stays up until the view model calls closeLoading through the viewport.
            displayLoading()
            viewModel?.pushStore(
                this,
                binding.editName.text.toString(),
                binding.editContactDetails.text.toString(),
                categoryId
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentMerchantSettledVm::class.java)
        // The viewport is set before pullSettlementNotice is called, so the view model's callbacks
        // already have a receiver when results arrive.
        viewModel!!.viewport = object : FragmentMerchantSettledVm.MerchantSettledView{
            // Hands the received items to the adapter's update with true as its second argument,
            // replacing what the grid shows.
            override fun merchantSettled(list : List<*>) {
                (binding.recycler.adapter as AdapterMerchantSettled).update(list as List<Wordbook>, true)
            }

            override fun noticeForMerchants(notice: String) {
                binding.textSettlementNoticeContent.text = notice
            }

            override fun closeLoading() {
                hideLoading()
            }
        }

        // The loader shown here is hidden only when the view model calls closeLoading.
        displayLoading()
        viewModel!!.pullSettlementNotice(this)
    }
}
