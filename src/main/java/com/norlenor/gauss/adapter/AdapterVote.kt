/*
 * Binds a ranked list of Contestant items into RecyclerView rows. View type 1 and footer holders
 * are left to the FrameAdapter base. Each VoteViewHolder shows the rank, image, work number,
 * campus, author with age and vote count. The rank comes from the item's position in the shared
 * list, so the list order is the ranking. A row click serializes the row's tag to JSON with Gson
 * and opens FragmentWorkDetails through the private startActivity helper.
 */
package com.norlenor.gauss.adapter

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.ItemVoteBind
import com.norlenor.gauss.model.Contestant
import com.dornero.framework.Intention
import com.dornero.framework.adapter.Adaptor
import com.dornero.framework.adapter.FrameAdapter

class AdapterVote(list: MutableList<*>) : FrameAdapter(list) {

    override fun getItemCount(): Int = super.getItemCount()

    override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The base adapter creates view type 1, and every other type gets an item_vote row.
        return if (viewType == 1) super.onCreateViewHolder(parent, viewType) else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vote, parent, false)
            VoteViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base adapter binds first. A footer holder is then hidden, and any other row casts
        // its entry to Contestant, so content positions must hold only Contestant.
        if (holder is Adaptor.FooterViewHolder) holder.visibility(View.GONE)
        else if (holder is VoteViewHolder) holder.fill(list[position] as Contestant)

    }

    inner class VoteViewHolder(view: View) : BindingViewHolder<ItemVoteBind>(view) {

        /**
         * The corner radii and the placeholder and error drawables are the same for every row, so
         * they are set once per holder and not on each bind.
         */
        init {
            view.setOnClickListener(initClickListener())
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
                // The click does nothing while the row tag is null. Otherwise the tag object is
                // serialized with Gson and passed as the single extra parameter.
                if (itemView.tag != null) startActivity(
                    it!!.context,
                    "com.norlenor.gauss.ui.main.FragmentWorkDetails",
                    it.context.getString(R.string.workDetails),
                    Gson().toJson(itemView.tag)
                )
            }
        }

        fun fill(contestant: Contestant) {
            val color = ContextCompat.getColor(binding.textRank.context, android.R.color.transparent)
            // The medal is picked by checking the first three list slots in order: a contestant
            // equal to list[0] gets gold, one equal to list[1] gets silver and one equal to
            // list[2] gets bronze. With a medal the text is made transparent, so only the image
            // shows.
            if (list[0] == null || list[0] == contestant) {
                binding.textRank.setBackgroundResource(R.mipmap.icon_gold_medal)
                binding.textRank.setTextColor(color)
            } else if (list[1] == null || list[1] == contestant) {
                binding.textRank.setBackgroundResource(R.mipmap.icon_silver_medal)
                binding.textRank.setTextColor(color)
            } else if (list[2] == null || list[2] == contestant) {
                binding.textRank.setBackgroundResource(R.mipmap.icon_bronze_medal)
                binding.textRank.setTextColor(color)
            } else {
                // From the fourth row on, the rank number is drawn visibly in ff3 over round_ffcc.
                binding.textRank.setBackgroundResource(R.drawable.round_ffcc)
                binding.textRank.setTextColor(ContextCompat.getColor(binding.textRank.context, R.color.ff3))
            }
            // The rank is the index of the first equal item plus one, so index 3 shows "4".
            // Duplicate equal contestants all show the first one's rank.
            binding.textRank.text = String.format("%d", list.indexOf(contestant) + 1)
            Glide.with(binding.image.context).load(contestant.imageUrl)
                .placeholder(R.drawable.round16_ffc).error(R.drawable.round16_ffc)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(16)
                    )
                ).into(binding.image)
            binding.textWorks.text = String.format("%s:\t%s", itemView.context.getString(R.string.number), contestant.works)
            binding.textCampus.text = contestant.campus
            // For an author name of length 3 and an age of 7, this gives the name, then "(7", the
            // yearOld string and ")". A null author is printed as "null".
            var string: CharSequence = String.format(
                "%s(%d%s)",
                contestant.author,
                contestant.age,
                binding.textAuthor.context.getString(R.string.yearOld)
            )
            // The span starts right after the author's name, so only the age part is coloured ff9.
            // It is skipped when author is null.
            string = SpannableString(string)
            if (contestant.author != null) {
                val color = ContextCompat.getColor(binding.textAuthor.context, R.color.ff9)
                string.setSpan(ForegroundColorSpan(color), contestant.author!!.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.textAuthor.text = string
            // A null isVote counts as not voted.
            binding.textVotes.isSelected = contestant.isVote == true
            binding.textVotes.text = String.format("%d", contestant.votes)

        }

    }

    private fun startActivity(context: Context, fragment: String, keyword: String, vararg parameter: String?) {
        // The target activity is resolved by name through Intention. The vararg parameters go in
        // as an array stored under a key equal to the fragment's class name.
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
