/*
 * Shows one editable refund request per ApplyRefund entry. Each row has a select toggle, a shop
 * name, a reason text with a 500-character counter, a refund way, the chosen reason label, a
 * nested goods list and a horizontal image list. The row handlers read the row's entry from
 * itemView.tag and write text edits to list[itemView.id]. Both must therefore point at the bound
 * entry before any click or edit. Goods clicks change ProductInfo.shopNum within 1..buyMax and
 * keep the shop's select flag in step. A tap on the name opens the shop screen through
 * startActivity. Reason, submit and image clicks go to the abstract onClick.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemApplyRefundBind
import com.norlenor.gauss.model.ApplyRefund
import com.norlenor.gauss.model.Payway
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.widget.recycler.DividerItemDecoration

abstract class AdapterApplyRefund(list: MutableList<*>) : FrameAdapter(list) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ApplyRefundViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_apply_refund, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when (holder) {
            is ApplyRefundViewHolder -> holder.fill(list[position] as ApplyRefund)
        }
    }

    /**
     * Returning the position gives every row its own view type, so holders are not recycled across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * The fragment class name is used twice: as the "fragment" extra and as the key for parameter.
     * The opened screen therefore finds the parameter under its own class name.
     */
    fun startActivity(context: Context, fragment: String?, keyword: String?, parameter: String?) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor",
            ContextCompat.getColor(context, android.R.color.white)
        )
        intent.putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    inner class ApplyRefundViewHolder(view: View) : BindingViewHolder<ItemApplyRefundBind>(view) {
        init {
            // One listener is shared by the row and four child views, and it branches on the
            // clicked view's id.
            val listener = onClickListener()
            view.setOnClickListener(listener)
            binding.imageSelect.setOnClickListener(listener)
            binding.textName.setOnClickListener(listener)
            binding.textSelectReason.setOnClickListener(listener)
            binding.textSubmit.setOnClickListener(listener)
            binding.editReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // The text is stored in the entry at index itemView.id, not at the adapter
                // position. The counter becomes length/500, so typing "broken" shows "6/500".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    (list[itemView.id] as ApplyRefund).describe = s.toString()
                    binding.textCount.text = String.format("%d/%d", s.toString().length, 500)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            binding.recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.recycler.context?.let {
                binding.recycler.addItemDecoration(
                    DividerItemDecoration(
                        it,
                        1F, 0.5F, 0, RecyclerView.VERTICAL, ContextCompat.getColor(it, R.color.ff6)
                    )
                )
            }
            // The goods adapter starts empty and fill supplies the entry's commodity list. Its
            // clicks take the goods index from the clicked view's parent id and the entry from
            // itemView.tag.
            binding.recycler.adapter = object : AdapterCartGoods(ArrayList<Any>()) {
                override fun onClick(view: View) {
                    val refund = itemView.tag as ApplyRefund
                    val id = (view.parent as View).id
                    val shopNum: Long = (refund.commodity?.get(id) as ProductInfo).shopNum
                    when (view.id) {
                        R.id.imageSelect -> { // 同步店铺选中状态
                            refund.commodity?.let { commodity ->
                                var isSelect = true
                                var index = 0
                                while (index < commodity.size) {
                                    isSelect = (commodity[index] as ProductInfo).select
                                    if (!isSelect) {
                                        break
                                    }
                                    index++
                                }
                                refund.select = isSelect
                                binding.imageSelect.isSelected = refund.select
                            }
                        }
                        R.id.imageReduce -> { // 减少
                            // A decrease is allowed only while the result stays above zero. A
                            // shopNum of 2 becomes 1, while a shopNum of 1 shows the toast
                            // instead.
                            if (0L < shopNum - 1L) {
                                val info = refund.commodity?.get(id) as ProductInfo
                                info.shopNum = info.shopNum - 1L
                                // Only the changed goods row is redrawn, using the parent id as
                                // its position.
                                binding.recycler.adapter?.notifyItemChanged(id)
                            } else {
                                ToastStyle.makeText(view.context,
                                    view.context.getString(R.string.goodsQuantityNotZero),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                        R.id.imageAdd -> { // 增加
                            // An increase is allowed up to buyMax inclusive. With a buyMax of 5, a
                            // shopNum of 4 becomes 5, while a shopNum of 5 shows the toast.
                            if (shopNum + 1L <= (refund.commodity?.get(id) as ProductInfo).buyMax) {
                                val info = refund.commodity?.get(id) as ProductInfo
                                info.shopNum = info.shopNum + 1L
                                binding.recycler.adapter?.notifyItemChanged(id)
                            } else {
                                ToastStyle.makeText(view.context,
                                    view.context.getString(R.string.exceededGoodQuantity),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                        else -> {}
                    }
                }

            }
            // The images lie in a horizontal row, spaced by a transparent margin8 divider.
            binding.recyclerImages.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerImages.context?.let {
                binding.recyclerImages.addItemDecoration(
                    DividerItemDecoration(
                        it,
                        1F, 0.5F, 1, it.resources.getDimension(R.dimen.margin8).toInt(), ContextCompat.getColor(it, android.R.color.transparent)
                    )
                )
            }
            // Any image click is reported to the outer onClick with the whole row view, not the
            // image, so the subclass tells image clicks apart by that view.
            binding.recyclerImages.adapter = object : AdapterPostReview(ArrayList<String?>()) {
                override fun onClick(view: View) {
                    this@AdapterApplyRefund.onClick(itemView)
                }
            }
        }

        fun onClickListener(): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val id: Int? = if (v == null) null else v.id
                    when (id) {
                        R.id.imageSelect -> { // 选择商品
                            val refund = itemView.tag as ApplyRefund
                            // fill rebinds the whole row, including the nested goods list, so the
                            // screen shows whatever setSelected changed in the entry.
                            refund.setSelected(!refund.select)
                            fill(refund)
                        }
                        R.id.textName -> { // 跳店铺
                            val refund = itemView.tag as ApplyRefund
                            // The shop name goes to the shop screen as the keyword and its id as
                            // the parameter.
                            this@AdapterApplyRefund.startActivity(v!!.context, "com.norlenor.gauss.ui.main.FragmentShop", refund.name, refund.id.toString())
                        }
                        R.id.textSelectReason, R.id.textSubmit -> { // 选择原因,提交
                            // Choosing a reason and submitting are left to the subclass.
                            this@AdapterApplyRefund.onClick(v!!)
                        }
                        else -> {}
                    }
                }

            }
        }

        /*
         *  填充TextView
         */
        fun fill(applyRefund: ApplyRefund) {
            binding.imageSelect.isSelected = applyRefund.select
            binding.textName.text = applyRefund.name
            // setText also fires onTextChanged, which writes the same text back into the entry at
            // itemView.id.
            binding.editReason.setText(applyRefund.describe)
            binding.textCount.text = String.format("%d/%d", applyRefund.describe?.length ?: 0, 500)
            binding.textRefundWay.setText(Payway.toStatus(applyRefund.refundMethod))
            applyRefund.reason?.let {
                // Every reason is checked. When several are selected the last one's label wins,
                // and when none is selected the label keeps its earlier text.
                for (index in 0..it.size - 1) {
                    if (it[index].select) {
                        binding.textSelectReason.text = it[index]?.label
                    }
                }
            }
            (binding.recycler.adapter as AdapterCartGoods).update(applyRefund.commodity, true)
            (binding.recyclerImages.adapter as AdapterPostReview).update(applyRefund.images, true)
        }
    }

    companion object {
        var tag: String? = AdapterAfterSaleApply::class.java.name
    }

    abstract fun onClick(v: View)
}
