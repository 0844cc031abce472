/*
 * Lists MyOrder entries in a RecyclerView, each inflated from item_my_order and bound by
 * MyOrderHolder. Binding copies the order's image, name and count into the row. A tap finds the
 * order again by the clicked view's id, serialises it to JSON with Gson, and passes that to the
 * fragment named by the order through the holder's startActivity. Rows whose order has a null
 * fragment ignore taps.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemMyOrderBind
import com.norlenor.gauss.model.MyOrder
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.Resources

class AdapterMyOrder(list: List<*>) : FrameAdapter(list) {
    override fun getItemCount(): Int {
        // One fewer than the base adapter's count for the same list.
        return super.getItemCount() - 1
    }

    /**
     * The view type is ignored here, so every row, including position 0, uses the same layout and
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_order, parent, false)
        return MyOrderHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size > position && holder is MyOrderHolder) {
            holder.fill(list[position] as MyOrder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is never reused across positions even
        // though all rows share one layout.
        return position
    }


    inner class MyOrderHolder(view: View) :
        BindingViewHolder<ItemMyOrderBind>(view) {
        /**
         * Zero corner radii and a default placeholder and error drawable are set once per holder;
         * fill overrides the drawables on every bind.
         */
        init {
            view.setOnClickListener(initClickListener())
            binding.setFilletLeftTop(0)
            binding.setFilletRightTop(0)
            binding.setFilletRightBottom(0)
            binding.setFilletLeftBottom(0)
            binding.setPlaceHolder(R.drawable.round16_ffc)
            binding.setError(R.drawable.round16_ffc)
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // The clicked view's id serves as the list index, so it must equal the row
                // position, and the element must be a MyOrder or the cast throws.
                val myOrder = list[it.id] as MyOrder
                // The whole order is serialised on each tap, so any field added to MyOrder also
                // travels in the intent as part of the JSON.
                myOrder.fragment?.let { it1 ->
                    startActivity(
                        it.context, it1,
                        myOrder.keyword, Gson().toJson(myOrder)
                    )
                }
            }
        }

        /**
         * The order travels as a one-element String array of its JSON keyed by the fragment name.
         * The action is resolved from the holder's context, but the activity is
         * started from the clicked view's context.
         */
        private fun startActivity(
            context: Context, fragment: String, keyword: String?, vararg parameter: String
        ) {
            val intent = Intent(
                Intention.getAction(
                    itemView.context,
                    "ActivityFragmentCover"
                )
            )
            intent.putExtra("fitsSystemWindows", true)
            intent.putExtra(
                "backgroundColor",
                itemView.context?.let { ContextCompat.getColor(it, android.R.color.white) }
            )
            intent.putExtra("fragment", fragment)
            intent.putExtra("keyword", keyword)
            intent.putExtra(fragment, parameter)
            context.startActivity(intent)
        }

        /**
         * The image URL also feeds Resources.reverseId for the placeholder and error drawables.
         */
        fun fill(myOrder: MyOrder) {
            binding.url = myOrder.image
            binding.setPlaceHolder(Resources.reverseId(itemView.context, myOrder.image))
            binding.setError(Resources.reverseId(itemView.context, myOrder.image))
            binding.textName.text = myOrder.keyword
            binding.textMark.text = String.format("%d", myOrder.mark)
            // The count text uses the default locale and is hidden when not positive; for example,
            // mark 0 gives GONE and mark 12 shows "12".
            binding.textMark.visibility = if (myOrder.mark > 0) View.VISIBLE else View.GONE
        }
    }
}
