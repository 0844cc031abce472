/*
 * Lists refund and after-sale entries from FragmentRefundAfterSaleVm, with pull-to-refresh and
 * load-more. Each request calls getRefundAfterSale(this), and its return value is shown at once.
 * The view model can later deliver rows through refundAfterSale() and stop the spinner through
 * closeLoading(). Tapping an entry opens the fragment it names inside ActivityFragmentCover and
 * passes on the store JSON that started this fragment's activity.
 */
package com.norlenor.gauss.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterRefundAfterSale
import com.norlenor.gauss.databinding.FragmentRefundAfterSaleBind
import com.norlenor.gauss.model.Intend
import com.dornero.framework.Intention
import com.dornero.widget.recycler.DividerItemDecoration

//退款售后
class FragmentRefundAfterSale
    :IFragment<FragmentRefundAfterSaleBind,FragmentRefundAfterSaleVm>(){
    // Nothing here reassigns page, so refundAfterSale() always passes true to update().
    private var page=0
    private var adapter:AdapterRefundAfterSale?=null
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding=inflater.inflate(R.layout.fragment_refund_after_sale,container,false)
        initClickListener()
        initRecycler(binding)
        return binding
    }

    private fun initRecycler(binding: View){
        val refresh=binding.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled=true
        val recycler=binding.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // The divider is added only when the fragment has a context; its inset comes from margin1
        // and its colour from ff6.
        context?.let {
            recycler.addItemDecoration(
                DividerItemDecoration(
                    it,0.96f,0.5f, 0, it.resources.getDimension(
                        R.dimen.margin1).toInt(), ContextCompat.getColor(it,R.color.ff6))
            )
        }
        adapter=AdapterRefundAfterSale(ArrayList<Any>())
        adapter?.setOnItemClickListener(object
            :AdapterRefundAfterSale.OnItemClickListener{
            override fun onItemClick(intend: Intend) {
                // Entries without a fragment name do nothing. The store JSON is read from the host
                // intent's extra keyed by this class's name and forwarded under the target
                // fragment's name.
                intend.fragment?.let {
                        f->
                    val storeJson=activity?.intent?.getStringExtra(
                        this@FragmentRefundAfterSale::class.java.name)
                    goActivity(requireContext(),f,intend.keyword,storeJson,intend.id)
                }
            }
        })
        recycler.adapter=adapter
        refresh.setOnRefreshListener {
            // The spinner is stopped right after the request is made, not when a reply arrives;
            // closeLoading() stops it again later.
            adapter?.update(viewModel.getRefundAfterSale(this),true)
            this@FragmentRefundAfterSale.binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.let {
                refresh->
                refresh.isRefreshing=false
            }
        }
        adapter?.setLoadMoreListener {
            // Load-more passes true to update(), like refresh and the initial fill.
            adapter?.update(viewModel.getRefundAfterSale(this),true)
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel=ViewModelProvider(this).get(FragmentRefundAfterSaleVm::class.java)
        // The viewport is set before the first request so that the view model's replies have
        // callbacks to reach.
        viewModel.setViewport(object : FragmentRefundAfterSaleVm.RefundAfterSaleView{
            override fun refundAfterSale(list: List<*>, isOver: Boolean) {
                adapter?.update(list,0==page)
                adapter?.setOver(isOver)
            }
            override fun closeLoading() {
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.let {
                    refresh->
                    refresh.isRefreshing=false
                }
                hideLoading()
            }
        })
        adapter?.update(viewModel.getRefundAfterSale(this),true)
    }

    // Unlike the product screen's launcher, the extra under the fragment name is a single string,
    // and the entry's id travels as type.
    private fun goActivity(
        context: Context,fragment:String, keyword:String?,
        orderStoreJson:String?,type:Int){
        val intent=Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context,
            android.R.color.white))
        intent.putExtra("fragment",fragment)
        intent.putExtra("keyword",keyword)
        intent.putExtra(fragment,orderStoreJson)
        intent.putExtra("type",type)
        context.startActivity(intent)
    }


    fun initClickListener() = View.OnClickListener {
        when(it?.id){

        }
    }

    companion object {
        fun newInstance() = FragmentRefundAfterSale()
    }
}
