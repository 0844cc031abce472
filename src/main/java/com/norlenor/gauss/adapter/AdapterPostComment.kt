/*
 * Shows one editable comment row per list entry, each row having three mutually exclusive rating
 * texts, a comment box and a horizontal strip of images. PostCommentHolder pushes user input back
 * into the PostComment model: a rating tap sets its level, and typing sets its comment. fill then
 * reads the model back into the row's views. Taps in the nested AdapterPostReview strip are passed
 * to this adapter's abstract onClick, handing over the whole row view.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemPostCommentBind
import com.norlenor.gauss.model.PostComment
import com.norlenor.gauss.model.WordbookValue
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.Resources
import com.dornero.widget.recycler.DividerItemDecoration

abstract class AdapterPostComment(list: MutableList<*>): FrameAdapter(list) {

    /** One item fewer than the base adapter reports */
    override fun getItemCount(): Int = super.getItemCount() - 1

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 is left to the base adapter
        return if(viewType != 1){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_post_comment, parent, false)
            PostCommentHolder(view)
        }else{
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter binds first, and then comment rows are filled from the list entry at
        // the same position. The cast throws if that entry is not a PostComment.
        super.onBindViewHolder(holder, position)
        if(holder is PostCommentHolder){
            holder.fill(list[position] as PostComment)
        }
    }

    /**
     * 启动Activity,vest
     */
    private fun startActivity(context: Context, fragment: String , keyword: String, vararg parameter: String){
        val intent = Intent(Intention.getAction(context, "ActivityFragmentVest"))
        intent.putExtra("fitsSystemWindows", true)//是否真实全屏显示
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)//fragment
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * Holds one comment row, and does its wiring once per holder in init so that rebinding only
     * calls fill.
     */
    inner class PostCommentHolder(view: View): FrameAdapter.BindingViewHolder<ItemPostCommentBind>(view){

        init {
            // A single listener instance serves all three rating texts and tells them apart by
            // view id.
            val listener = initClickListener()
            binding.textPraise.setOnClickListener(listener)
            binding.textAverage.setOnClickListener(listener)
            binding.textBadReview.setOnClickListener(listener)
            binding.editComment.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit, including the one fill causes through setText, is written into
                    // the PostComment found at the list index equal to this item view's id.
                    val postComment: PostComment = list[itemView.id] as PostComment
                    postComment.comment = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recycler.context?.let {
                // The divider is drawn transparent, so it only adds margin8 of spacing between the
                // images.
                binding.recycler.addItemDecoration(DividerItemDecoration(it, 1.0F ,0.5F, 1 , it.resources.getDimension(R.dimen.margin8).toInt() ,ContextCompat.getColor(it, android.R.color.transparent) ))
            }

            // The strip starts with a single entry, the dotted-frame drawable as a string, until
            // fill supplies the real images.
            val urls = arrayListOf<String>()
            binding.recycler.context?.let {
                urls.add(Resources.idRes2String(it, R.drawable.rectangle_frame4_dotted_line_ffe4))
            }
            binding.recycler.adapter = object : AdapterPostReview(urls){
                override fun onClick(view: View) {
                    // Image taps are reported with this row's itemView rather than the tapped
                    // image view.
                    this@AdapterPostComment.onClick(itemView)
                }
            }
        }

        /**点击监听*/
        private fun initClickListener() = View.OnClickListener{
            // The model is read from the item view's tag rather than from the list.
            val postComment: PostComment = itemView.tag as PostComment
            when(it?.id){
                R.id.textPraise -> {
                    // Selecting the tapped text and clearing the other two keeps exactly one
                    // rating highlighted.
                    it.isSelected = true
                    binding.textAverage.isSelected = false
                    binding.textBadReview.isSelected = false
                    // The level changes only when the wordbook has at least three entries. For
                    // example, with two entries 2 < 2 is false, so the highlight moves but level
                    // keeps its old value. Entries 0, 1 and 2 map to praise, average and bad
                    // review, and a null value falls back to the matching WordbookValue
                    // annotation.
                    if(2 < (postComment.wordbook?.size ?: 0)) {
                       postComment.level = postComment.wordbook?.get(0)?.value ?: WordbookValue.one.annotation
                    }
                }
                R.id.textAverage -> {
                    it.isSelected = true
                    binding.textPraise.isSelected = false
                    binding.textBadReview.isSelected = false
                    if(2 < (postComment.wordbook?.size ?: 0)) {
                        postComment.level = postComment.wordbook?.get(1)?.value ?: WordbookValue.two.annotation
                    }
                }
                R.id.textBadReview -> {
                    it.isSelected = true
                    binding.textPraise.isSelected = false
                    binding.textAverage.isSelected = false
                    if(2 < (postComment.wordbook?.size ?: 0)) {
                        postComment.level = postComment.wordbook?.get(2)?.value ?: WordbookValue.three.annotation
                    }
                }
            }
        }

        fun fill(postComment: PostComment){
            binding.url = postComment.imageUrl
            // With fewer than three wordbook entries, the labels are not set and the three texts
            // keep whatever text they already had.
            if( 2 < (postComment.wordbook?.size ?: 0)){
                binding.textPraise.text = postComment.wordbook?.get(0)?.label
                binding.textAverage.text = postComment.wordbook?.get(1)?.label
                binding.textBadReview.text = postComment.wordbook?.get(2)?.label
            }
            binding.editComment.setText(postComment.comment)
            // The cursor moves to the end of the comment, or to 0 when the comment is null.
            binding.editComment.setSelection(postComment.comment?.length ?: 0)
            (binding.recycler.adapter as AdapterPostReview).update(postComment.images, true)
            // The highlight is rebuilt from level, where zero clears all three. A level that
            // matches none of the four annotations leaves the previous highlight in place.
            when(postComment.level){
                WordbookValue.zero.annotation -> {
                    binding.textPraise.isSelected = false
                    binding.textAverage.isSelected = false
                    binding.textBadReview.isSelected = false
                }
                WordbookValue.one.annotation -> {
                    binding.textPraise.isSelected = true
                    binding.textAverage.isSelected = false
                    binding.textBadReview.isSelected = false
                }
                WordbookValue.two.annotation -> {
                    binding.textPraise.isSelected = false
                    binding.textAverage.isSelected = true
                    binding.textBadReview.isSelected = false
                }
                WordbookValue.three.annotation -> {
                    binding.textPraise.isSelected = false
                    binding.textAverage.isSelected = false
                    binding.textBadReview.isSelected = true
                }
            }
        }
    }


    /**
     * This receives the whole row view for taps coming from the nested image strip.
     */
    abstract fun onClick(view: View)
}
