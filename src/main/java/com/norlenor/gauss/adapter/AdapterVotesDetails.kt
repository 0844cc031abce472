/*
 * Binds VotesDetails records into item_votes rows that show a name, a time and a signed vote
 * count. View type 1 and footer holders are left to the FrameAdapter base, which also binds first
 * on every row. Each VotesDetailsHolder fills only plain text, and the fixed shape and placeholder
 * values are set once when the holder is created.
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
import com.norlenor.gauss.databinding.ItemVotesBind
import com.norlenor.gauss.model.VotesDetails
import com.dornero.framework.Intention
import com.dornero.framework.adapter.Adaptor
import com.dornero.framework.adapter.FrameAdapter

class AdapterVotesDetails(list: MutableList<*>) : FrameAdapter(list) {

    override fun getItemCount(): Int = super.getItemCount()

    override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The base adapter creates view type 1, and every other type gets an item_votes row.
        return if (viewType == 1) super.onCreateViewHolder(parent, viewType) else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_votes, parent, false)
            VotesDetailsHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A footer is hidden, and any other row casts its entry to VotesDetails, so content
        // positions must hold only that type.
        if (holder is Adaptor.FooterViewHolder) holder.visibility(View.GONE)
        else if (holder is VotesDetailsHolder) holder.fill(list[position] as VotesDetails)

    }

    inner class VotesDetailsHolder(view: View) : BindingViewHolder<ItemVotesBind>(view) {

        /**
         * The corner radii and drawables do not depend on the item, so they are set once per
         * holder.
         */
        init {
            initClickListener()
            binding.filletLeftTop = 4
            binding.filletRightTop = 4
            binding.filletRightBottom = 4
            binding.filletLeftBottom = 4
            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc

        }

        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                when (it?.id) {
                }
                // The listener acts only when the row tag is set, passing the tag as Gson JSON to
                // FragmentWorkDetails.
                if (itemView.tag != null) startActivity(
                    it!!.context,
                    "com.norlenor.gauss.ui.main.FragmentWorkDetails",
                    it.context.getString(R.string.workDetails),
                    Gson().toJson(itemView.tag)
                )
            }
        }

        fun fill(votesDetails: VotesDetails) {
            // Formatting with %s turns a null name or time into the text "null" and does not
            // throw.
            binding.textName.text = String.format("%s", votesDetails.name)
            binding.textTime.text = String.format("%s", votesDetails.time)
            // A vote count of 5 shows as "+5".
            binding.textVote.text = String.format("+%d", votesDetails.votes)

        }

    }

    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String?) {
        // The activity is found by name through Intention. The parameters go in as an array keyed
        // by the fragment's class name.
        val intent = Intent(Intention.getAction(context, "ActivityFragmentVest"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("rightDrawableRightIcon", R.drawable.icon_spread)
        intent.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        context.startActivity(intent)
    }

}
