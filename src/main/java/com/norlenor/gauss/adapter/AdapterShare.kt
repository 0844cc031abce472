/*
 * Builds a share list whose first row shows the shared content and whose later rows are share
 * targets. getItemViewType returns the position, so onCreateViewHolder makes a ShareInfoViewHolder
 * for position 0 and a ShareToViewHolder for every later position. onBindViewHolder then fills
 * each holder with the Source or ShareTo at that index. A click on a target row hands the row's
 * tag to the constructor callback, which decides what sharing does.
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
import com.norlenor.gauss.databinding.ItemShareInfoBind
import com.norlenor.gauss.databinding.ItemShareToBind
import com.norlenor.gauss.model.ShareTo
import com.norlenor.gauss.model.Source
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.Resources

//分享适配器
class AdapterShare(
    list: List<Any>,
    private var function: (Any) -> Unit
) : FrameAdapter(list) {

    /**
     * The reported count is one below the base adapter's count, which limits the positions
     * RecyclerView binds.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is always position 0 and gets the content layout; any other type gets the
        // target layout.
        return when (viewType) {
            0 -> ShareInfoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_share_info,
                    parent, false
                )
            )
            else -> {
                ShareToViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_share_to,
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * The position doubles as the view type. This picks the row kind and keeps a holder from being
     * reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        super.onBindViewHolder(holder, pos)
        if (list.size > pos) {
            // The casts expect a Source at index 0 and ShareTo objects after it; any other element
            // at those indexes throws ClassCastException.
            when (holder) {
                is ShareInfoViewHolder -> holder.fill(list[pos] as Source)
                is ShareToViewHolder -> holder.fill(list[pos] as ShareTo)
            }
        }
    }

    //分享持有者
    inner class ShareInfoViewHolder(itemView: View) :
        FrameAdapter.BindingViewHolder<ItemShareInfoBind>(itemView) {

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
                    }
                }
            }
        }

        private fun startActivity(
            context: Context,
            fragment: String,
            keyword: String,
            vararg parameter: String
        ) {
            val intent =
                Intent(Intention.getAction(itemView.context, "ActivityFragmentCover"))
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

        //填充数据
        fun fill(source: Source) {
            // Image, title and link are copied from the Source without formatting.
            binding.url = source.image
            binding.textTitle.text = source.title
            binding.textLink.text = source.link
        }
    }

    //分享至持有者
    inner class ShareToViewHolder(itemView: View) :
        FrameAdapter.BindingViewHolder<ItemShareToBind>(itemView) {

        /**
         * fill replaces each of these placeholder and error defaults on every bind, so they hold
         * only for a row that has not been bound yet.
         */
        init {
            itemView.setOnClickListener(initClickListener())

            binding.filletLeftTop = 0
            binding.filletRightTop = 0
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
            binding.placeHolderIcon = R.drawable.round16_ffc
            binding.errorIcon = R.drawable.round16_ffc
        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                when (it?.id) {
                    else -> {
                        // The callback gets itemView.tag, not an entry of list, so what the caller
                        // receives is whatever the tag holds for that row.
                        function.invoke(it.tag)
                    }
                }
            }
        }

        private fun startActivity(
            context: Context,
            fragment: String,
            keyword: String,
            vararg parameter: String
        ) {
            val intent =
                Intent(Intention.getAction(itemView.context, "ActivityFragmentCover"))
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

        //填充数据
        fun fill(shareTo: ShareTo) {
            binding.url = shareTo.image
            // The placeholder and error are both looked up from the same image value through
            // Resources.reverseId.
            binding.placeHolder = Resources.reverseId(itemView.context, shareTo.image)
            binding.error = Resources.reverseId(itemView.context, shareTo.image)
            binding.textName.text = shareTo.name
            // The right-hand icon follows the same pattern: its value sets the icon, and
            // Resources.reverseId gives its placeholder and error.
            binding.icon = shareTo.imageRight
            binding.placeHolderIcon = Resources.reverseId(itemView.context, shareTo.imageRight)
            binding.errorIcon = Resources.reverseId(itemView.context, shareTo.imageRight)
        }
    }
}
