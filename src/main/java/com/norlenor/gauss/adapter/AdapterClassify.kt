/*
 * Shows category entries in a list and routes taps by category type: news and commodity taps go to
 * the subclass's onClick, and brand taps open a brand store screen through startActivity. Each
 * bound position takes its Classify from list. ClassifyViewHolder draws that entry, and its click
 * listener reads the entry back from list using the tapped view's id as the index.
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
import com.norlenor.gauss.databinding.ClassifyItemBind
import com.norlenor.gauss.model.Classify
import com.norlenor.gauss.model.ClassifyType
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter

/**分类item*/
abstract class AdapterClassify(list: List<*>) : FrameAdapter(list) {
  
  /**
   * Reports one fewer item than FrameAdapter's own count.
   */
  override fun getItemCount() = super.getItemCount() - 1
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ClassifyViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_classify, parent, false)
    )
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    // Skips binding when the position lies past the end of list, so the cast below only runs on an
    // existing entry.
    if (list.size > position) {
      if (holder is ClassifyViewHolder) {
        holder.fill(list[position] as Classify)
      }
    }
  }
  
  /**
   * Every position gets its own view type, so RecyclerView reuses a holder only at the position it
   * was created for.
   */
  override fun getItemViewType(position: Int) = position
  
  /**
   * The action comes from Intention for "ActivityFragmentCover", and the vararg values travel as
   * one String array keyed by the fragment's class name. For example, a brand tap stores pid, type
   * and imageUrl as three strings under the FragmentBrandStore name.
   */
  private fun startActivity(context: Context, fragment: String, keyword: String?, vararg parameter: String?) {
    context.startActivity(Intent(Intention.getAction(context, "ActivityFragmentCover")).apply {
      putExtra("fitsSystemWindows", true)
      putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
      putExtra("fragment", fragment)
      putExtra("keyword", keyword)
      putExtra(fragment, parameter)
    })
  }
  
  inner class ClassifyViewHolder(view: View) :
    FrameAdapter.BindingViewHolder<ClassifyItemBind>(view) {
    
    /**
     * Sets all four corner radii to zero and uses the same left-rounded drawable as both the
     * placeholder and the error image.
     */
    init {
      view.setOnClickListener(initClickListener())
      itemView.context.resources.getDimension(R.dimen.margin16)
      binding.filletLeftTop = 0
      binding.filletRightTop = 0
      binding.filletRightBottom = 0
      binding.filletLeftBottom = 0
      binding.placeHolder = R.drawable.rounded_rectangle16_left_ffc
      binding.error = R.drawable.rounded_rectangle16_left_ffc
    }
  
    private fun initClickListener() = View.OnClickListener { view ->
      view?.id
      // The tapped view's id is taken as the index into list; a type matching none of the three
      // keys does nothing on tap.
      val classify = list[view.id] as Classify
      val type = classify.type
      when {
        type == ClassifyType.news.key || type == ClassifyType.commodity.key -> {
          onClick(view)
        }
        type == ClassifyType.brand.key -> {
          this@AdapterClassify.startActivity(view.context,
            "com.norlenor.gauss.ui.main.FragmentBrandStore",
            classify.name,
            classify.pid.toString(),
            classify.type.toString(),
            classify.imageUrl)
        }
      }
    }
  
    fun fill(classify: Classify) {
      binding.url = classify.imageUrl
      binding.textName.text = classify.name
      // Only brand entries show the brand label; a type matching none of the three keys leaves the
      // label's visibility as it was.
      when (classify.type) {
        ClassifyType.brand.key -> {
          binding.textBrand.visibility = View.VISIBLE
        }
        ClassifyType.news.key -> {
          binding.textBrand.visibility = View.GONE
        }
        ClassifyType.commodity.key -> {
          binding.textBrand.visibility = View.GONE
        }
      }
    }
  }
  
  /**
   * Receives taps on news and commodity entries; the subclass decides what they do.
   */
  abstract fun onClick(view: View)
}
