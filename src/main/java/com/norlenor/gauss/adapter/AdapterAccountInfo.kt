/*
 * RecyclerView adapter for an account-info list that mixes AccountMember rows with generic rows
 * given as arrays. Each position is its own view type, so onCreateViewHolder reads the list
 * element at that index to pick the editable info layout or the plain item layout, and
 * onBindViewHolder casts the element to match. Row taps go to the callback passed in, with the
 * row's itemView; info rows also write typed text back into their AccountMember.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemAccountOtherBind
import com.norlenor.gauss.databinding.ItemInfoBind
import com.norlenor.gauss.model.AccountMember
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.framework.util.Resources

class AdapterAccountInfo(list: List<*>, function: (Any) -> Unit) :
    FrameAdapter(list) {

    private var function: ((Any) -> Unit)? = function

    override fun getItemCount(): Int {
        // Hides the final list element: with five items, only indices 0 to 3 are shown.
        return super.getItemCount() - 1
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes viewType equal to a list index, which onCreateViewHolder
        // relies on; it also stops holders being reused across rows.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (list[viewType] is AccountMember) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_info, parent, false)
            viewHolder = InfoViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_account_other, parent, false)
            viewHolder = OtherViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Guards the list lookups against a position past the end of the list.
        if (list.size > position) {
            if (holder is InfoViewHolder) {
                holder.fill(list[position] as AccountMember)
            } else if (holder is OtherViewHolder) {
                // Elements that are not AccountMember must be Array<Any>, or this cast throws
                // ClassCastException.
                holder.fill(list[position] as Array<Any>)
            }
        }
    }

    private fun startActivity(
        context: Context, fragment: String, keyword: String,
        vararg parameter: String
    ) {
        val i = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        i.putExtra("fitsSystemWindows", true)
        i.putExtra(
            "backgroundColor",
            ContextCompat.getColor(context, android.R.color.white)
        )
        i.putExtra("fragment", fragment)
        i.putExtra("keyword", keyword)
        i.putExtra(fragment, parameter)
        context.startActivity(i)
    }

    inner class InfoViewHolder constructor(view: View) :
        BindingViewHolder<ItemInfoBind>(view) {

        init {
            val listener = initClickListener()
            binding.edit.setOnClickListener(listener)
            itemView.setOnClickListener(listener)
            binding.filletLeftTop = 24
            binding.filletRightTop = 24
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc

            binding.edit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The element index comes from itemView.id, so that id must equal the bound
                // position or another row's value is overwritten; the setText call in fill also
                // triggers this.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    (list[itemView.id] as AccountMember).value = s.toString()
                }
            })
        }

        @Suppress("KotlinConstantConditions")
        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { v: View? ->
                when (v?.id) {
                    else -> {
                        // The row's AccountMember comes from itemView.tag; editable rows ignore
                        // taps, so only read-only rows reach the callback.
                        val member: AccountMember = itemView.tag as AccountMember
                        if (!member.isEditable) {
                          function?.let { it(itemView) }
                        }
                    }
                }
            }
        }

        fun fill(data: AccountMember) {
            binding.text.text = data.name
            binding.edit.hint = data.name
            binding.edit.setText(data.value)
            // Rows that are not editable cannot take focus, so taps go to the click listener
            // instead of opening the keyboard.
            binding.edit.isFocusable = data.isEditable
            // The icon is shown only when rightArrow is non-empty, and the same string goes
            // through Resources.reverseId for both the placeholder and the error icon.
            if (!TextUtils.isEmpty(data.rightArrow)) {
                binding.image.visibility = View.VISIBLE
                binding.url = data.rightArrow
                binding.placeHolderIcon = Resources.reverseId(itemView.context, binding.url)
                binding.errorIcon = Resources.reverseId(itemView.context, binding.url)
            } else {
                binding.image.visibility = View.GONE
            }
        }
    }

    inner class OtherViewHolder(view: View) : BindingViewHolder<ItemAccountOtherBind>(view) {
        init {
            // The whole row is clickable, and any tap invokes the callback with itemView.
            view.setOnClickListener(initClickListener())
            binding.filletLeftTop = 24
            binding.filletRightTop = 24
            binding.filletRightBottom = 0
            binding.filletLeftBottom = 0
            binding.placeHolder = R.drawable.icon_right_97
            binding.error = R.drawable.icon_right_97
        }

        @Suppress("KotlinConstantConditions")
        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener { v: View? ->
                when (v?.id) {
                    else -> function?.let { it(itemView) }
                }
            }
        }

        /**
         * The first element is the label and the last is the icon string; for example, ["Phone",
         * "icon_x"] shows Phone with icon_x, and an empty array throws.
         */
        fun fill(data: Array<Any>) {
            binding.text.text = data[0] as String
            binding.url = data[data.size - 1] as String
            binding.placeHolderIcon = Resources.reverseId(itemView.context, binding.url)
            binding.errorIcon = Resources.reverseId(itemView.context, binding.url)
        }
    }
}
