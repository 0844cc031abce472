/*
 * Shows classifications as rows with an image and a name, and hands every row tap, along with the
 * tapped view, to the subclass's onClick. Holders are inflated from item_classification and set up
 * once with image corners rounded on the left only. On each bind, after the base adapter's own
 * binding, they are refilled from the list entry.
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
import com.norlenor.gauss.databinding.ClassificationItemBind
import com.norlenor.gauss.model.Classification
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterClassification(list:MutableList<*>) :FrameAdapter(list){

    override fun getItemCount(): Int {
        // Reports one row fewer than FrameAdapter's count, as the other adapters here do.
        return super.getItemCount()-1
    }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassificationViewHolder {
        return ClassificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_classification, parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Entries are cast to Classification without a type check, so only Classification objects
        // may appear in the bound range.
        if(list.size>position&&holder is ClassificationViewHolder){
            holder.fill(list[position] as Classification)
        }
    }

    inner class ClassificationViewHolder(view:View):BindingViewHolder<ClassificationItemBind>(view){
        init {
            view.setOnClickListener(initClickListener())
            // The margin16 dimension, converted to whole pixels, rounds the two left corners; the
            // right corners stay square, matching the left-rounded placeholder drawable.
            val round=itemView.context.resources.getDimension(R.dimen.margin16).toInt()
            binding.filletLeftTop=round
            binding.filletRightTop=0
            binding.filletRightBottom=0
            binding.filletLeftBottom=round
            binding.placeHolder=R.drawable.rounded_rectangle16_left_ffc
            binding.error=R.drawable.rounded_rectangle16_left_ffc
        }
        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                val info = list[adapterPosition] as Classification
                // Both branches make the same call, so the view id does not change the result, and
                // the subclass must tell rows apart from the view it receives.
                when (it?.id) {
                    0 -> {
                        onClick(it)
                    }
                    else -> {
                        onClick(it)
                    }
                }
            }
        }
        fun fill(classification: Classification) {
            // Only the image url and the name change per bind; the corner and placeholder setup
            // from init carries over.
            binding.url=classification.imageUrl
            binding.textName.text=classification.name
        }
    }
    private fun startActivity( context: Context,fragment:String, keyword:String, vararg parameter:String) {
        val intent= Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * Per-position view types keep each holder bound to a single position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    abstract fun onClick(view: View)
}
