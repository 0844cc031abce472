/*
 * Lists shipping addresses, one Receiver per row, and leaves click handling to a subclass.
 * onBindViewHolder gives each Receiver to ShippingAddressHolder.fill, which marks the default
 * address and joins the address parts into one line. Every row click reaches the abstract onClick
 * with the clicked row view. A subclass must implement onClick before the adapter can be created.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemShippingAddressBind
import com.norlenor.gauss.model.Receiver
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

//收货地址适配器
abstract class AdapterShippingAddress(list: List<Any>) : FrameAdapter(list) {

    /**
     * The reported count is one below the base adapter's count, which limits the positions that
     * get bound.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShippingAddressHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_shipping_address,
                parent, false
            )
        )
    }

    /**
     * A view type per position keeps holders from being reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        super.onBindViewHolder(holder, pos)
        if (list.size > pos) {
            if (holder is ShippingAddressHolder) {
                // Every bound element is cast to Receiver, so an element of another type in list
                // throws ClassCastException.
                holder.fill(list[pos] as Receiver)
            }
        }
    }

    //点击事件
    abstract fun onClick(view: View)

    //收货地址持有者
    inner class ShippingAddressHolder(itemView: View) :
        FrameAdapter.BindingViewHolder<ItemShippingAddressBind>(itemView) {
        init {
            itemView.setOnClickListener(initClickListener())

            binding.filletLeftTop = 0
            binding.filletRightTop = 0
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                when (it?.id) {
                    else -> {
                        // The when has only an else branch, so every click goes to onClick
                        // whatever the view id.
                        onClick(it)
                    }
                }
            }
        }

        private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String) {
            val intent = Intent(Intention.getAction(itemView.context, "ActivityFragmentCover"))
            intent.putExtra("fitsSystemWindows", true)
            intent.putExtra("backgroundColor", itemView.context?.let { ContextCompat.getColor(it, android.R.color.white) })
            intent.putExtra("fragment", fragment)
            intent.putExtra("keyword", keyword)
            intent.putExtra(fragment, parameter)
            context.startActivity(intent)
        }

        //填充数据
        fun fill(receiver: Receiver) {
            // The selected image and the default label both depend on isDefault, so they always
            // change together.
            binding.image.isSelected = receiver.isDefault
            // Name and phone are joined by a tab.
            binding.textContactPerson.text = String.format("%s\t%s", receiver.name, receiver.phone)
            binding.textDefault.visibility = if (receiver.isDefault) View.VISIBLE else View.GONE
            // The four address parts are joined with no separator, so province A, city B, area C
            // and address D read as ABCD.
            binding.textAddress.text = String.format("%s%s%s%s", receiver.province, receiver.city, receiver.area, receiver.address)
        }
    }
}
