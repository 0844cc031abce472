/*
 * Drives an order settlement screen whose list holds a Receiver at index 0, StoreGoods rows in the
 * middle and a Fee as the last item, with a total shown beneath. FragmentOrderSettlementVm fills
 * that list through the OrderSettlementView callbacks registered in onActivityCreated, and
 * pullSite is called only after they are registered. Picking an address starts a cover activity
 * with request code 0. Its result replaces the receiver and, when goods exist, calls updateFee for
 * the goods slice. Amount changes, integral deductions and view model results each recompute the
 * total as amount minus integral plus shipping, and submitting sends the whole list to
 * pushCreateOrder.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterOrderSettlement
import com.norlenor.gauss.databinding.FragmentOrderSettlementBind
import com.norlenor.gauss.model.Fee
import com.norlenor.gauss.model.IntegralDeduction
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.StoreGoods
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.Serializable

class FragmentOrderSettlement: IFragment<FragmentOrderSettlementBind, FragmentOrderSettlementVm>() {

    companion object {

        fun newInstance(  ) = FragmentOrderSettlement()

    }

    /**
     * Shared by every callback below; its list follows the Receiver, goods, Fee layout, so index 0
     * and size minus one are cast to those types.
     */
    internal var adapter: AdapterOrderSettlement? = null
    private var page = 1
    /**
     * Created on first use in initIntegralDialog and then reused, so its listener is attached only
     * once.
     */
    private var fragmentDialog: FragmentIntegral? = null

    /**
     * Sets a right-hand drawable on the host activity's textRight before the base class builds the
     * view; this is skipped when the fragment has no activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = activity
        if (null != activity) {
            val textRight = activity.findViewById<TextView>(R.id.textRight)
            textRight?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_spread, 0)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one the private startActivityForResult uses, so only results from
        // the address picker get past this check.
        if (0 == requestCode && Activity.RESULT_OK == resultCode) {
            val vm = viewModel
            if (null != vm) {
                val receiver = vm.getReceiver(this, data)
                if (null != receiver) {
                    // Slot 0 always holds the receiver, so replacing it and refreshing that one
                    // row is enough.
                    adapter?.list?.set(0, receiver)
                    adapter?.notifyItemChanged(0)

                    val size = adapter?.list?.size ?: 0
                    // More than two items means at least one goods row sits between receiver and
                    // fee; for example, size 4 gives subList(1, 3), the two goods rows without the
                    // Fee.
                    if (2 < size) {
                        val last = adapter?.list?.size?.minus(1) ?: return
                        val subList = adapter?.list?.subList(1, last) ?: return
                        displayLoading()
                        viewModel?.updateFee(this, subList as MutableList<StoreGoods>, receiver.id)
                    }
                }
            }
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_order_settlement, container, false)

        val listener = initClickListener()
        val textSubmitOrders = view.findViewById<TextView>(R.id.textSubmitOrders)
        textSubmitOrders.setOnClickListener(listener)

        val textTotal = view.findViewById<TextView>(R.id.textTotal)
        // Shows a zero total until the first billing call.
        textTotal.text = String.format("%s%.2f", getString(R.string.rmbSign), 0.0)

        initRecycler(view)

        return view
    }

    private fun initRecycler(v: View) {
        val refresh = v.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // Swipe-to-refresh is turned off here, though closeLoading still resets its indicator.
        refresh.isEnabled = false

        val recycler = v.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        context?.let {
            val divider = DividerItemDecoration(
                it,
                1F,
                1F,
                0,
                resources.getDimension(R.dimen.margin8).toInt(),
                ContextCompat.getColor(it, R.color.fff5)
            )
            recycler.addItemDecoration(divider)
        }

        // The lambda receives a change in amount from the adapter. Without a receiver id the Fee
        // is changed in place; for example, amount 50, integral 5, shipping 10 and a change of 12
        // give amount 62 and a total of 67.00.
        adapter = object : AdapterOrderSettlement(
            ArrayList<Any>(),
            AdapterOrderSettlement@{
                // Adjusts the fee by the given amount, or asks the server to recalculate it when a receiver is set
                val last = adapter?.list?.size?.minus(1) ?: return@AdapterOrderSettlement
                val size = adapter?.list?.size ?: 0
                if (2 < size) {
                    val last1 = (adapter?.list?.size ?: 1) - 1
                    val subList = adapter?.list?.subList(1, last1) ?: return@AdapterOrderSettlement
                    // An empty receiver id means no address is chosen yet, so the new amount is
                    // applied locally instead of calling updateFee.
                    if (TextUtils.isEmpty((adapter?.list?.get(0) as Receiver).id)) {
                        val fee = adapter?.list?.get(last) as Fee
                        fee.amount += it
                        adapter?.notifyDataSetChanged()
                        billing(fee.amount - fee.integral + fee.shipping)
                        return@AdapterOrderSettlement
                    }
                    displayLoading()
                    viewModel?.updateFee(this@FragmentOrderSettlement, subList as MutableList<StoreGoods>, (adapter?.list?.get(0) as Receiver).id)
                } else {
                    // With no goods, only the receiver and the Fee are left, so shipping is
                    // cleared and the total is billed as zero.
                    val fee = adapter?.list?.get(last) as Fee
                    fee.amount += it
                    fee.shipping = 0.0
                    adapter?.notifyDataSetChanged()
                    billing(0.000)
                }
            }
        )
        {
            // A click on textIntegral opens the deduction dialog; any other clicked view opens the
            // shipping address picker.
            override fun onClick(v: View) {
                if (R.id.textIntegral == v.id) {
                    initIntegralDialog()
                } else {
                    startActivityForResult(
                        "com.norlenor.gauss.ui.main.FragmentShippingAddress",
                        getString(R.string.site),
                        "com.norlenor.gauss.ui.main.FragmentOrderSettlement"
                    )
                }
            }
        }
        recycler.adapter = adapter

        refresh.setOnRefreshListener {
            page = 1
            viewModel.pullSite(this)
        }

        adapter?.setLoadMoreListener {
            viewModel.pullSite(this)
        }
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it?.id) {
                R.id.textSubmitOrders -> {
                    // The cast relies on slot 0 holding a Receiver.
                    val receiver = adapter?.list?.get(0) as Receiver
                    val size = adapter?.list?.size ?: 0
                    // Two or fewer items means only the receiver and the fee are present, so there
                    // is nothing to order.
                    if (2 >= size) {
                        ToastStyle.makeText(context, R.string.noGoods, Toast.LENGTH_SHORT).show()
                    } else if (TextUtils.isEmpty(receiver.address)) {
                        // An empty address sends the user to pick one first, and the chosen
                        // address comes back through onActivityResult.
                        startActivityForResult(
                            "com.norlenor.gauss.ui.main.FragmentShippingAddress",
                            getString(R.string.site),
                            "com.norlenor.gauss.ui.main.FragmentOrderSettlement"
                        )
                    } else {
                        val list = adapter?.list ?: return@OnClickListener
                        displayLoading()
                        // The full list goes to the view model, with the receiver and fee
                        // included.
                        viewModel?.pushCreateOrder(this, list)
                    }
                }
            }
        }
    }

    internal fun initIntegralDialog() {
        if (null == fragmentDialog) {
            fragmentDialog = FragmentIntegral.newInstance()
            fragmentDialog?.listener = object : FragmentIntegral.Listener {
                override fun onClick(integralDeduction: IntegralDeduction) {
                    // itemCount minus one points at the Fee row.
                    val position = (adapter?.itemCount ?: return) - 1
                    val fee = adapter?.list?.get(position) as Fee
                    fee.integral = integralDeduction.orderIntegral

                    // For example, amount 80, orderIntegral 6 and shipping 8 give 82.00, which is
                    // written straight to textTotal without billing's span or absolute value.
                    val price = fee.amount - fee.integral + fee.shipping
                    binding.textTotal.text = String.format("%s%.2f", getString(R.string.rmbSign), price)
                    adapter?.notifyItemChanged(position)
                }
            }
        }
        fragmentDialog?.display(this)
    }

    /**
     * keyword and fragment are put as extras, and the vararg array is stored under the fragment
     * name as its key.
     */
    private fun startActivityForResult(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        // The background colour is white when a context exists; otherwise null is put.
        intent.putExtra("backgroundColor", context?.run { ContextCompat.getColor(context!!, android.R.color.white) } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        // Request code 0 ties the result to the check in onActivityResult.
        startActivityForResult(intent, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The viewport is set before pullSite runs, so the first result already has callbacks to
        // land in.
        viewModel = ViewModelProvider(this).get(FragmentOrderSettlementVm::class.java)
        viewModel.setViewport(object : FragmentOrderSettlementVm.OrderSettlementView {
            override fun orderSettlement(list: List<*>, isOver: Boolean) {
                // Everything after slot 0 is removed, so the receiver survives each reload and the
                // new rows are appended behind it.
                val size = adapter?.list?.size ?: 0
                if (1 < size) {
                    val subList = adapter?.list?.subList(1, adapter?.list?.size ?: 0)
                    adapter?.list?.removeAll(subList as List<*>)
                }

                adapter?.list?.addAll(list)
                adapter?.over = isOver
                adapter?.notifyDataSetChanged()

                // The incoming list is read as ending with its Fee, and that Fee's net value
                // becomes the total.
                val fee = list[list.size - 1] as Fee
                val price = fee.amount - fee.integral + fee.shipping
                billing(price)
            }

            override fun closeLoading() {
                hideLoading()

                // Also stops the swipe indicator, so it does not keep spinning after loading ends.
                val refresh = binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)
                refresh?.isRefreshing = false
            }

            override fun receiver(receiver: Receiver?) {
                val size = adapter?.list?.size ?: 0
                // An empty list has no slot 0 to replace, so refreshSingle is used instead.
                if (0 < size) {
                    adapter?.list?.set(0, receiver)
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.refreshSingle(receiver, true)
                }
            }
        })

        displayLoading()
        viewModel?.pullSite(this)
    }

    /**
     * Shows the absolute amount to two decimals after the rmbSign prefix and sets only that prefix
     * to 16 dp; for example, -3.456 shows the prefix followed by 3.46.
     */
    internal fun billing(amount: Double) {
        val amountUnit = getString(R.string.rmbSign)
        val formattedUnit = String.format("%s%.2f", amountUnit, Math.abs(amount))
        val parseUnit = SpannableString(formattedUnit)
        parseUnit.setSpan(AbsoluteSizeSpan(16, true), 0, amountUnit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textTotal.text = parseUnit
    }

}
