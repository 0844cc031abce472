/*
 * Lists baby categories, each row showing its name above a two-column grid of its species. Each
 * row holder creates its inner AdapterText0 once, and fill rebuilds that adapter's list on every
 * bind. A tap in the inner grid maps its position back to the species list of the category held in
 * the item view's tag, and passes that Specy to the subclass's onClick.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemCateGoryBind
import com.norlenor.gauss.model.BabyCategory
import com.norlenor.gauss.model.Specy
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

abstract class AdapterCategory(list:MutableList<*>) :FrameAdapter(list){

    override fun getItemCount(): Int {
        return super.getItemCount()-1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Entries are cast to BabyCategory without a type check, so every entry in the bound range
        // must be a BabyCategory.
        if(list.size>position&&holder is CategoryViewHolder){
            holder.fill(list[position] as BabyCategory)
        }
    }

    inner class CategoryViewHolder(view:View):BindingViewHolder<ItemCateGoryBind>(view){
        init {
            view.setOnClickListener(initClickListener())
            // The grid and its adapter belong to the holder and are reused across binds, which is
            // why fill casts the existing adapter instead of creating one.
            binding.recycler.layoutManager=GridLayoutManager(itemView.context, 2, RecyclerView.VERTICAL, false)
            binding.recycler.adapter=object : AdapterText0<Specy>(mutableListOf()){
                override fun text(generic: Specy): String {
                    return generic.name.orEmpty()
                }

                override fun onClick(position: Int) {
                    // The inner position indexes the same species list that fill wrapped, so the
                    // two line up while the tag holds the last filled category; a null species
                    // list yields null.
                    this@AdapterCategory.onClick((itemView.tag as BabyCategory).species?.get(position))
                }
            }
        }
        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                val info = list[adapterPosition] as BabyCategory
                when (it?.id) {
                    0 -> {

                    }
                    else -> {

                    }
                }
            }
        }
        fun fill(babyCategory: BabyCategory) {
            binding.textName.text=babyCategory.name
            // Each species is wrapped with selected set to false, so selection resets on every
            // bind; a null species list gives an empty grid.
            mutableListOf<AdapterText0.Select<Specy>>().also {list->
                babyCategory.species?.also {
                    it.forEach { list.add(AdapterText0.Select(it,false)) }
                }
                (binding.recycler.adapter as AdapterText0<Specy>).update(list,true)
            }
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
     * One view type per position, so a holder is never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    abstract fun onClick(specy: Specy?)
}
