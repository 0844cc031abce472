/*
 * Shows a fixed menu of Intend entries in a RecyclerView, where position 0 uses the item_set
 * layout bound by MineSetViewHolder and every other position uses item_mine bound by
 * IntendViewHolder. Each holder fills its images, title and count from the Intend at its position.
 * A tap looks the entry up again by the clicked view's id and opens its fragment through
 * startActivity, which builds an intent for the action the framework resolves. One entry calls
 * back into the OnClickListener registered through setOnClickListener instead, so a host that
 * wants that tap handled must register before users interact.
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
import com.norlenor.gauss.databinding.ItemMineBind
import com.norlenor.gauss.databinding.ItemMineSetBind
import com.norlenor.gauss.model.Intend
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.Resources

class AdapterMine(list: List<*>) : FrameAdapter(list) {
    /**
     * Null until setOnClickListener is called; while null, the call-back tap does nothing because
     * of the safe call.
     */
    private var mOnClickListener: OnClickListener? = null

    /**
     * Lets the host handle the one entry that does not open a fragment.
     */
    interface OnClickListener {
        fun callPhone()
    }

    override fun getItemCount(): Int {
        // Reports one row fewer than the base adapter counts for the same list.
        return super.getItemCount() - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type equals the position (see getItemViewType), so only the first row gets the
        // item_set layout and MineSetViewHolder; all later rows get item_mine.
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_set, parent, false)
            MineSetViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mine, parent, false)
            IntendViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base bind runs first. The guard then skips positions that do not index the list, and
        // each holder type casts its element to Intend, which throws if the list holds anything
        // else.
        super.onBindViewHolder(holder, position)
        if (list.size > position) {
            if (holder is MineSetViewHolder) {
                holder.fill(list[position] as Intend)
            } else if (holder is IntendViewHolder) {
                holder.fill(list[position] as Intend)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the position it was created for, and onCreateViewHolder can pick the layout from the
        // index alone.
        return position
    }


    /**
     * Builds an intent for the action Intention.getAction resolves for ActivityFragmentCover and
     * starts it from the given context. The fragment name goes under fragment and the title under
     * keyword. The varargs arrive as a String array stored under the fragment name itself; for
     * example, fragment "a.B" with no extra arguments puts an empty array under the key "a.B".
     */
    private fun startActivity(
        context: Context, fragment: String, keyword: String?, vararg parameter: String
    ) {
        val intent = Intent(
            Intention.getAction(
                context,
                "ActivityFragmentCover"
            )
        )
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor",
            ContextCompat.getColor(context, android.R.color.white)
        )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

    /**
     * Holder for every row after the first. The init block sets zero corner radii and a default
     * placeholder and error drawable once per holder, and fill replaces both drawables on each
     * bind.
     */
    inner class IntendViewHolder(view: View) :
        BindingViewHolder<ItemMineBind>(view) {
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
                // The view id is used as the list index, so it must match the row position. The
                // entry whose id is 6 calls back to the host instead of opening a fragment, and an
                // entry with a null fragment ignores the tap.
                if (it.id != 6) {
                    val intend = list[it.id] as Intend
                    // The title passed on is the entry's own keyword, and no extra arguments are
                    // sent, so the fragment-name extra holds an empty array.
                    intend.fragment?.let { it1 ->
                        startActivity(
                            it.context, it1,
                            intend.keyword
                        )
                    }
                } else {
                    mOnClickListener?.callPhone()
                }
            }
        }

        /**
         * The left and right icons each get a URL plus placeholder and error drawables, which
         * Resources.reverseId derives from that same icon value.
         */
        fun fill(intend: Intend) {
            binding.url = intend.leftIcon
            binding.setPlaceHolder(Resources.reverseId(itemView.context, intend.leftIcon))
            binding.setError(Resources.reverseId(itemView.context, intend.leftIcon))
            binding.icon = intend.rightIcon
            binding.setPlaceHolderIcon(Resources.reverseId(itemView.context, intend.rightIcon))
            binding.setErrorIcon(Resources.reverseId(itemView.context, intend.rightIcon))
            binding.textName.text = intend.keyword
            // The count is formatted with the default locale and hidden when zero or negative; for
            // example, mark 3 shows "3", while mark 0 collapses the view with GONE.
            binding.textMark.text = String.format("%d", intend.mark)
            binding.textMark.visibility =
                if (intend.mark > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        private fun changeView(isChange: Boolean) {
            val padding = itemView.context.resources.getDimension(R.dimen.margin12)
            if (isChange) {
                binding.image.visibility = View.GONE
                binding.textMark.visibility = View.GONE
                binding.textName.textSize = padding * 1.2f
                binding.textName.setPadding(
                    padding.toInt() * 3,
                    (padding * 3).toInt(),
                    padding.toInt(),
                    (padding * 3).toInt()
                )
                binding.imageRight.setPadding(
                    padding.toInt(),
                    (padding * 2).toInt(),
                    (padding * 2).toInt(),
                    (padding * 2).toInt()
                )
            } else {
                binding.image.visibility = View.VISIBLE
                binding.textMark.visibility = View.VISIBLE
                binding.textName.textSize = padding * 0.8f
                binding.textName.setPadding(
                    0, (padding * 2).toInt(), padding.toInt(), (padding * 2).toInt()
                )
                binding.imageRight.setPadding(
                    padding.toInt(),
                    (padding * 2).toInt(),
                    (padding * 2).toInt(),
                    (padding * 2).toInt()
                )
            }
        }
    }

    /**
     * Holder for position 0 only. Its fill mirrors IntendViewHolder's but leaves the count's
     * visibility as the layout defines it.
     */
    inner class MineSetViewHolder(view: View) :
        BindingViewHolder<ItemMineSetBind>(view) {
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
            // Looks the entry up by the clicked view's id like the other holder does. It always
            // passes the personalInformation string as the title rather than the entry's keyword,
            // and a null fragment makes the tap do nothing.
            return View.OnClickListener {
                (list[it.id] as Intend).fragment?.let { it1 ->
                    startActivity(
                        it.context, it1, itemView.context.getString(R.string.personalInformation)
                    )
                }
            }
        }

        fun fill(intend: Intend) {
            binding.url = intend.leftIcon
            binding.setPlaceHolder(Resources.reverseId(itemView.context, intend.leftIcon))
            binding.setError(Resources.reverseId(itemView.context, intend.leftIcon))
            binding.icon = intend.rightIcon
            binding.setPlaceHolderIcon(Resources.reverseId(itemView.context, intend.rightIcon))
            binding.setErrorIcon(Resources.reverseId(itemView.context, intend.rightIcon))
            binding.textName.text = intend.keyword
            binding.textMark.text = String.format("%d", intend.mark)
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnClickListener(listener: OnClickListener) {
        mOnClickListener = listener
    }
}
