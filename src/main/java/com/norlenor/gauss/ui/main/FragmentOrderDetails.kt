/*
 * Shows one order's details as a list and drives three bottom buttons according to the order's
 * status. The view model supplies the order and fills the list through the OrderDetailsView
 * callbacks: receiver, shops, fee and order-info rows. It also handles paging, cancellation and
 * receipt confirmation. Each button press reads the current order from the view model and, by
 * status, either calls the view model or opens a cover activity with a fragment class name, a
 * title and string extras. Button labels and visibility are set in onActivityCreated after the
 * view model is attached, and set again once receipt is confirmed.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterOrderDetails
import com.norlenor.gauss.databinding.FragmentOrderDetailsBind
import com.norlenor.gauss.model.Fee
import com.norlenor.gauss.model.IntegralDeduction
import com.norlenor.gauss.model.OrderInfo
import com.norlenor.gauss.model.OrderStatus
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.Receiver
import com.dornero.framework.Intention
import com.dornero.framework.util.TimeUtils
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.Serializable

/**
 * viewModel is only assigned in onActivityCreated, so any path that reaches viewModel before then
 * gets null and does nothing.
 */
class FragmentOrderDetails: IFragment<FragmentOrderDetailsBind, FragmentOrderDetailsVm>() {
    companion object {
        /**
         * No arguments are set here; the order shown is whatever getOrderDetails returns for this
         * fragment.
         */
        fun newInstance(): FragmentOrderDetails {
            val fragment = FragmentOrderDetails();
            return fragment;
        }
    }

    /**
     * Created on the first row click and then reused, so its listener is attached only once.
     */
    private var fragmentDialog: FragmentIntegral? = null;
    /**
     * Load-more increments before requesting, so starting from 1 the first load-more asks for page
     * 2.
     */
    private var page: Int = 1;
    var adapter: AdapterOrderDetails? = null;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Puts a trailing icon on the host activity's right-hand title text, if that view exists,
        // before the base class builds this fragment's view.
        activity?.findViewById<TextView?>(R.id.textRight)?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.icon_spread, 0);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Inflates without attaching to container, gives all three buttons one shared listener that
     * branches on view id, then sets up the list.
     */
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout: View = inflater.inflate(R.layout.fragment_order_details, container, false);

        val clickListener: View.OnClickListener = initClickListener();
        layout.findViewById<TextView>(R.id.text).setOnClickListener(clickListener);
        layout.findViewById<TextView>(R.id.text0).setOnClickListener(clickListener);
        layout.findViewById<TextView>(R.id.text1).setOnClickListener(clickListener);

        initRecycler(layout);
        return layout;
    }

    private fun initRecycler(layout: View) {
        val refresh: SwipeRefreshLayout = layout.findViewById(R.id.refresh);
        // With pull-to-refresh disabled, the refresh listener below only runs if something enables
        // the layout again.
        refresh.setEnabled(false);
        val recycler: RecyclerView = layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(LinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false));
        // The divider colour is transparent, so it only spaces rows; it is skipped when there is
        // no context.
        getContext()?.apply {
            recycler.addItemDecoration(DividerItemDecoration(this, 1f, 0.5f, 0, 16,
                ContextCompat.getColor(this, android.R.color.transparent)));
        }
        // The adapter keeps this list, and the fee lookup in the dialog listener reads it back
        // through adapter.list.
        val list: MutableList<Any> = ArrayList();
        adapter = object : AdapterOrderDetails(list) {
            override fun onClick(view: View) {
                if(fragmentDialog == null) {
                    fragmentDialog = FragmentIntegral.newInstance();
                    fragmentDialog?.listener = (object : FragmentIntegral.Listener {
                        override fun onClick(integralDeduction: IntegralDeduction) {
                            // The fee entry, where the list has one, is its last item
                            val count: Int = this@FragmentOrderDetails.adapter?.itemCount?.minus(1) ?: return;
                            (this@FragmentOrderDetails.adapter?.list?.get(count) as? Fee)?.apply {
                                // This writes the chosen deduction into the last row where it is a
                                // Fee, and only that row is redrawn. The order's own rows are
                                // OrderStore, whose totals keep their fixed points.
                                integral = integralDeduction.orderIntegral;
                                // Only the changed position is rebound. With 5 items, count is 4
                                // and only row 4 is redrawn.
                                this@FragmentOrderDetails.adapter?.notifyItemChanged(count);
                            }
                        }
                    })
                }
                // Runs on every row click, whether the dialog was just created or reused.
                fragmentDialog?.display(this@FragmentOrderDetails);
            }
        };
        recycler.setAdapter(adapter);
        // Resets the page counter and reloads the whole order, not just the shop rows.
        refresh.setOnRefreshListener {
            page = 0;
            viewModel?.pullOrderDetails(this);
        }
        // Results arrive through shops(), which passes them to the adapter and records whether
        // more pages remain.
        adapter?.setLoadMoreListener {
            page++;
            viewModel?.pullOrderShops(this, page);
        }
    }

    /**
     * The order is read fresh on every click, so the branch follows its current status. A status
     * with no branch for the pressed button does nothing, and a null order matches no branch.
     */
    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            val orderDetails: OrderStore? = viewModel?.getOrderDetails(this);
            when (v?.id) {
                R.id.text -> {
                    when (orderDetails?.status) {
                        // Price and time worked through: payPrice 12.5 gives "12.50", and a
                        // createTime 90,500 ms before now gives "90". The "%.2f" format uses the
                        // default locale.
                        OrderStatus.pendingPayment.key -> {
                            // Extras: order number, price, seconds elapsed since creation
                            startActivity("com.norlenor.gauss.ui.main.FragmentPayment",
                                getString(R.string.onlinepPayment),
                                orderDetails!!.orderNo ?: "",
                                String.format("%.2f", orderDetails.payPrice),
                                ((System.currentTimeMillis() - TimeUtils.toTimestamp(TimeUtils.Format.def,
                                    orderDetails.createTime)) / 1000).toString());
                        }

                        // The after-sale screen gets the whole order serialized to JSON by Gson,
                        // as in the tobeReceived, partialReceipt and completed branches.
                        OrderStatus.tobeShipped.key -> {
                            startActivity("com.norlenor.gauss.ui.main.FragmentApplyRefund",
                                getString(R.string.afterSaleApplication), Gson().toJson(orderDetails));
                        }

                        // Once the view model reports success, the callback switches the bar to
                        // the completed layout with all three buttons shown. The spinner is hidden
                        // through the closeLoading callback.
                        OrderStatus.tobeReceived.key, OrderStatus.partialReceipt.key -> {
                            displayLoading();
                            viewModel?.pushConfirmReceipt(this, orderDetails, { _: OrderStore? ->
                                binding?.text?.setText(R.string.afterSaleApplication);
                                binding?.text0?.setText(R.string.evaluation);
                                binding?.text1?.setText(R.string.anotherOrder);
                                binding?.text?.visibility = View.VISIBLE;
                                binding?.text0?.visibility = View.VISIBLE;
                                binding?.text1?.visibility = View.VISIBLE;
                            });
                        }

                        OrderStatus.completed.key -> {
                            startActivity("com.norlenor.gauss.ui.main.FragmentApplyRefund",
                                getString(R.string.afterSaleApplication), Gson().toJson(orderDetails));
                        }
                    }
                }

                R.id.text0 -> {
                    when (orderDetails?.status) {
                        OrderStatus.pendingPayment.key -> {
                            displayLoading();
                            // No result is handled here; any update comes back through the
                            // viewport callbacks.
                            viewModel?.pushCancelOrder(this);
                        }

                        OrderStatus.tobeShipped.key -> {
                            // The settlement screen receives a JSON array holding one entry: the
                            // order converted by toStoreGoods.
                            startActivity("com.norlenor.gauss.ui.main.FragmentOrderSettlement",
                                getString(R.string.orderSettlement),
                                Gson().toJson(ArrayList<Any>().apply {
                                    add(orderDetails!!.toStoreGoods());
                                }));
                        }

                        OrderStatus.tobeReceived.key -> {
                            startActivity("com.norlenor.gauss.ui.main.FragmentApplyRefund",
                                getString(R.string.afterSaleApplication), Gson().toJson(orderDetails));
                        }

                        OrderStatus.partialReceipt.key -> {
                            startActivity("com.norlenor.gauss.ui.main.FragmentApplyRefund",
                                getString(R.string.afterSaleApplication), Gson().toJson(orderDetails));
                        }

                        OrderStatus.completed.key -> {
                            startActivity("com.norlenor.gauss.ui.main.FragmentPostComment",
                                getString(R.string.postReview), Gson().toJson(orderDetails));
                        }
                    }
                }

                R.id.text1 -> {
                    when (orderDetails?.status) {
                        // Buy again, for expired and completed orders, sends the same one-item
                        // array as the tobeShipped branch of text0.
                        OrderStatus.expired.key -> {
                            startActivity("com.norlenor.gauss.ui.main.FragmentOrderSettlement",
                                getString(R.string.orderSettlement),
                                Gson().toJson(ArrayList<Any>().apply {
                                    add(orderDetails!!.toStoreGoods());
                                }));
                        }

                        OrderStatus.completed.key -> {
                            startActivity("com.norlenor.gauss.ui.main.FragmentOrderSettlement",
                                getString(R.string.orderSettlement),
                                Gson().toJson(ArrayList<Any>().apply {
                                    add(orderDetails!!.toStoreGoods());
                                }));
                        }
                    }
                }
            }
        };
    }

    /**
     * The intent's action comes from Intention.getAction for the cover activity. The vararg
     * strings go in as a String array stored under the fragment's class name, so the target reads
     * them by that key in the order passed.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(getContext(), "ActivityFragmentCover"));
        intent.putExtra("fitsSystemWindows", true);
        val backgroundColor: Int? = getContext()?.let {
            ContextCompat.getColor(it, android.R.color.white);
        };
        // The colour is null when there is no context. Casting to Serializable? selects the
        // putExtra overload that accepts a nullable boxed value.
        intent.putExtra("backgroundColor", backgroundColor as Serializable?);
        intent.putExtra("fragment", fragment);
        intent.putExtra("keyword", keyword);
        intent.putExtra(fragment, parameter);
        startActivity(intent);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment. The viewport is set before the order is read,
        // so callbacks from the view model have a target.
        viewModel = ViewModelProvider(this).get(FragmentOrderDetailsVm::class.java);
        viewModel?.setViewport(object : FragmentOrderDetailsVm.OrderDetailsView {
            override fun receiver(receiver: Receiver) {
                // Receiver, fee and order info each replace their own row through refreshSingle
                // rather than adding rows.
                adapter?.refreshSingle(receiver, true);
            }

            override fun shops(list: List<*>, isOver: Boolean) {
                adapter?.update(list, false);
                adapter?.setOver(isOver);
            }

            override fun fee(fee: Fee) {
                adapter?.refreshSingle(fee, true);
            }

            override fun orderInfo(orderInfo: OrderInfo) {
                adapter?.refreshSingle(orderInfo, true);
            }

            override fun closeLoading() {
                hideLoading();
                // Besides hiding the spinner, this stops any refresh indicator started by the
                // refresh listener.
                binding?.refresh?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.setRefreshing(false);
            }
        });

        // The list is first filled from the order already held by the view model, and paging is
        // marked finished; no request is made here.
        val orderDetails: OrderStore? = viewModel?.getOrderDetails(this);
        orderDetails?.let {
            adapter?.refreshSingle(orderDetails, true);
            adapter?.refreshSingle(orderDetails, true);
            adapter?.setOver(true);

            adapter?.refreshSingle(orderDetails, true);
            adapter?.refreshSingle(orderDetails, true);

            // These labels must agree with the branches in initClickListener, because clicks
            // dispatch on status, not on label. For example, pendingPayment labels text buy-now
            // and text0 cancel, and those route to payment and pushCancelOrder.
            when (orderDetails.status) {
                // For this status the buttons keep whatever the layout defines.
                OrderStatus.all.key -> {

                }

                OrderStatus.completed.key -> {
                    binding?.text?.setText(R.string.afterSaleApplication);
                    binding?.text0?.setText(R.string.evaluation);
                    binding?.text1?.setText(R.string.anotherOrder);
                    binding?.text?.visibility = View.VISIBLE;
                    // The review button is hidden once the order has been evaluated.
                    binding?.text0?.visibility = if(orderDetails.evaluate) View.GONE else View.VISIBLE;
                    binding?.text1?.visibility = View.VISIBLE;
                }

                OrderStatus.partialReceipt.key -> {
                    binding?.text?.setText(R.string.confirmReceipt);
                    binding?.text0?.setText(R.string.afterSaleApplication);
                    binding?.text?.visibility = View.VISIBLE;
                    binding?.text0?.visibility = View.VISIBLE;
                    binding?.text1?.visibility = View.GONE;
                }

                OrderStatus.tobeReceived.key -> {
                    binding?.text?.setText(R.string.confirmReceipt);
                    binding?.text0?.setText(R.string.afterSaleApplication);
                    binding?.text?.visibility = View.VISIBLE;
                    // text0 gets its label but stays hidden for tobeReceived, while partialReceipt
                    // shows it.
                    binding?.text0?.visibility = View.GONE;
                    binding?.text1?.visibility = View.GONE;
                }

                OrderStatus.tobeShipped.key -> {
                    binding?.text?.setText(R.string.afterSaleApplication);
                    binding?.text?.visibility = View.VISIBLE;
                    binding?.text0?.visibility = View.GONE;
                    binding?.text1?.visibility = View.GONE;
                }

                OrderStatus.pendingPayment.key -> {
                    binding?.text?.setText(R.string.buyNow);
                    binding?.text0?.setText(R.string.cancelOrder);
                    binding?.text?.visibility = View.VISIBLE;
                    binding?.text0?.visibility = View.VISIBLE;
                    binding?.text1?.visibility = View.GONE;
                }

                OrderStatus.expired.key -> {
                    // Only text1 is shown for expired orders, and it routes to settlement.
                    binding?.text1?.setText(R.string.anotherOrder);
                    binding?.text?.visibility = View.GONE;
                    binding?.text0?.visibility = View.GONE;
                    binding?.text1?.visibility = View.VISIBLE;
                }
            }
        };
    }
}
