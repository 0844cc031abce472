/*
 * Shows one product's details and its reviews in a single list, with shop, customer-service,
 * add-to-bag and buy-now buttons beneath it. The view model is asked for details in
 * onActivityCreated and again on pull-to-refresh. It answers through the ProductDetailsView
 * callbacks, which fill the adapter, keep the ProductDetail as the shop button's tag and in
 * mProductDetailsBean, and end loading. Reviews are paged: a review-type change or a refresh
 * resets page to 0, load-more asks for the page after loadedPage, and evaluation() either rebuilds
 * the rows after the five fixed detail rows or hands the new page on. The shop button's tag also
 * serves as the product data sent, as JSON, to the specification dialog.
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
import com.norlenor.gauss.adapter.AdapterProductDetails
import com.norlenor.gauss.adapter.AdapterText
import com.norlenor.gauss.databinding.FragmentProductDetailsBind
import com.norlenor.gauss.model.ProductDetail
import com.norlenor.gauss.model.StoreSpuDto
import com.norlenor.gauss.model.Wordbook
import com.dornero.framework.Intention
import com.tencent.qcloud.tuicore.TUICore

//商品详情
class FragmentProductDetails
    :IFragment<FragmentProductDetailsBind,FragmentProductDetailsVm>() {
    // Built in initRecycler. The code reads row 4 as the review-type filters, and the
    // specification dialog replaces row 2.
    private var adapter: AdapterProductDetails?=null
    // Reset to 0 by pull-to-refresh and by a review-type change. Load-more sets it to the page
    // after the last delivered one, so the first extra review request asks for page 1.
    private var page = 0
    /** Last page index whose reply has been delivered. */
    private var loadedPage = 0
    // Set by productDetails() to the same object as the shop button's tag; chat() reads the store
    // name and IM id from it, so chat does nothing before the details arrive.
    private var mProductDetailsBean:ProductDetail?=null
    // Created lazily by display() and then kept, so its listener is attached once and every later
    // tap reuses the same dialog.
    private var fragmentDialog:FragmentProductSpecification?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is looked up in the host activity, so nothing changes if the activity has no
        // textRight view or the fragment is not attached.
        activity?.findViewById<TextView>(R.id.textRight)?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_spread,
                0
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding=inflater.inflate(R.layout.fragment_product_details,container,false)
        // One listener serves all four bottom buttons and tells them apart by view id.
        val onClick=initClickListener()
        binding.findViewById<TextView>(R.id.textShop)
            .setOnClickListener(onClick)
        binding.findViewById<TextView>(R.id.textCustomerService)
            .setOnClickListener(onClick)
        binding.findViewById<TextView>(R.id.textAddShoppingBag)
            .setOnClickListener(onClick)
        binding.findViewById<TextView>(R.id.textBuyNow)
            .setOnClickListener(onClick)
        initRecycler(binding)
        return binding
    }

    private fun initRecycler(binding: View){
        val refresh=binding.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // Load-more turns this off while an extra page loads; closeLoading() turns it back on.
        refresh.isEnabled=true
        val recycler=binding.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager=LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL,false)
        adapter=object :AdapterProductDetails(ArrayList()){
            override fun onClick(v: View) {
                if (v.id == 2) {
                    display()
                }
            }
            // Restarting at page 0 makes evaluation() rebuild everything after the detail rows
            // instead of handing on a later page.
            override fun evaluationType(wordbook: Wordbook) {
                page = 0
                displayLoading()
                getViewModel().pullProductReview(this@FragmentProductDetails,wordbook.value, page)
            }
        }
        recycler.adapter=adapter
        refresh.setOnRefreshListener {
            page=0
            getViewModel().pullProductDetails(this@FragmentProductDetails)
        }
        adapter?.setLoadMoreListener {
            refresh.isEnabled=false
            var keyword=""
            // Row 4 is cast to a list of Select items, and only the first selected one counts;
            // with none selected the keyword stays empty.
            adapter?.list?.get(4)?.let {
                list->
                // the first selected filter decides the review type
                for(select in list as List<AdapterText.Select<*>>){
                    if(select.isSelect){
                        keyword=(select.generic as Wordbook?)?.value.orEmpty()
                        break
                    }
                }
            }
            // With loadedPage at 0 this requests page 1, the second page.
            page=loadedPage+1
            getViewModel().pullProductReview(this@FragmentProductDetails,keyword, page)
        }
    }

    fun  initClickListener():View.OnClickListener{
        return View.OnClickListener {
            when(it?.id){
                R.id.textShop->{
                    // The tag is set only once productDetails() runs, so taps before the details
                    // load are ignored.
                    it.tag?.let {
                        tag->
                        val bean=tag as ProductDetail
                        var title=bean.storeName
                        if(title==null){
                            title=getString(R.string.shop)
                        }
                        // The store id reaches FragmentShop as an array extra keyed by that class
                        // name, and the store name, or the shop string when it is null, becomes
                        // the keyword.
                        startActivity("com.norlenor.gauss.ui.main.FragmentShop",title,bean.storeId)
                    }
                }
                R.id.textCustomerService->{
                    chat()
                }
                R.id.textAddShoppingBag->{
                    display()
                }
                R.id.textBuyNow->{
                    display()
                }
            }
        }
    }

    // The dialog receives the current shop tag as JSON. Its listener writes the chosen SPU list
    // back into that same tag object and replaces row 2 with the new display rows.
    private fun display(){
        if(fragmentDialog==null){
            fragmentDialog=FragmentProductSpecification.newInstance()
            fragmentDialog?.listener=(object
                :FragmentProductSpecification.Listener{
                override fun onClick(dataList:List<StoreSpuDto>,displayList: List<*>) {
                    binding.textShop.tag?.let {
                        val bean=it as ProductDetail
                        bean.storeSpuDtoList=dataList
                    }
                    adapter?.list?.set(2,displayList)
                    adapter?.notifyItemChanged(2)
                }
            })
        }
        Gson().toJson(binding.textShop.tag)?.let {
            fragmentDialog?.display(this,it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewport must be set before pullProductDetails so that the replies have callbacks to
        // reach.
        viewModel=ViewModelProvider(
            this).get(FragmentProductDetailsVm::class.java)
        viewModel.setViewport(object
            :FragmentProductDetailsVm.ProductDetailsView{
            override fun closeLoading() {
                hideLoading()
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.let {
                    refresh->
                    refresh.isRefreshing=false
                    refresh.isEnabled=true
                }
            }

            override fun productDetails(displayList: List<*>, bean: ProductDetail) {
                binding.textShop.tag=bean
                // no paging until the first page of reviews has come
                adapter?.setOver(true)
                // The second argument is true while page is 0 or 1, so details loaded at start-up
                // or after a refresh go in as a fresh list.
                adapter?.update(displayList,1>=page)
                mProductDetailsBean=bean
            }
            override fun evaluationType(stateList: List<*>) {
                adapter?.refreshSingle(stateList,true)
            }
            override fun evaluation(
                evaluationList: List<*>,
                isOver: Boolean
            ) {
                // Page 0 is a first page. Rows 0–4 are the fixed detail rows, so the list must
                // hold at least five rows or subList throws.
                loadedPage=page
                if(0==page){
                    if(evaluationList.isNotEmpty()){
                        val list=adapter?.list?.subList(0,5)
                        list?.addAll(evaluationList)
                        adapter?.setList(list)
                        adapter?.notifyItemRangeChanged(5,evaluationList.size)
                    }else {
                        adapter?.notifyItemRangeRemoved(5, adapter?.list?.size?:0)
                        adapter?.setList(adapter?.list?.subList(0,5))
                        adapter?.notifyDataSetChanged()
                    }
                }else{
                    adapter?.update(evaluationList, false)
                }
                adapter?.setOver(isOver)
            }
        })
        displayLoading()
        viewModel.pullProductDetails(this)
    }

    // Opens ActivityFragmentCover, resolved through Intention, and tells it which fragment to host
    // and what title to show; the varargs travel as one nullable-string array under the fragment
    // name as key.
    private fun startActivity(fragment:String,keyword:String,vararg parameter:String?){
        val intent=Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let {
            ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
        intent.putExtra("fragment",fragment)
        intent.putExtra("keyword",keyword)
        intent.putExtra(fragment,parameter)
        context?.startActivity(intent)
    }

    // A one-to-one chat opens through TUICore only when both the store name and its IM user id are
    // non-empty; otherwise the tap does nothing.
    fun chat() {
        val title=mProductDetailsBean?.storeName
        val chatId=mProductDetailsBean?.imUserId
        if(!title.isNullOrEmpty() && !chatId.isNullOrEmpty()){
            val bundle=Bundle()
            bundle.putString("chatId",chatId)
            bundle.putString("chatName",title)
            bundle.putInt("chatType",1)
            TUICore.startActivity("TUIC2CChatActivity",bundle)
        }
    }

    companion object {
        fun newInstance() = FragmentProductDetails()
    }
}
