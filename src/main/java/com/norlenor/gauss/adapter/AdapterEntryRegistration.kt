/*
 * Binds a list of entry registrations into cards and opens a follow-up screen when a card is
 * tapped. onCreateViewHolder inflates the item_entry_registration layout for every view type
 * except the footer type 1, which the base FrameAdapter builds. onBindViewHolder lets the base
 * class bind first, then hides footers and hands each entry to its holder's fill. A tap reads the
 * entry back from the item view's tag, serializes it with Gson and passes it through startActivity
 * to the upload or the details fragment, depending on the entry's status. Holder setup in init
 * runs once per holder, while fill runs on every bind.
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
import com.norlenor.gauss.databinding.ItemEntryRegistrationBind
import com.norlenor.gauss.model.EntryRegistration
import com.norlenor.gauss.model.EntryRegistrationStatus
import com.norlenor.gauss.model.RankingStatus
import com.dornero.framework.Intention
import com.dornero.framework.adapter.Adaptor
import com.dornero.framework.adapter.FrameAdapter

class AdapterEntryRegistration(list: List<Any>) : FrameAdapter(list) {

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // footer view type
            1 -> {
                super.onCreateViewHolder(parent, viewType)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val helper = inflater.inflate(R.layout.item_entry_registration, parent,false)

                EntryRegistrationViewHolder(helper)
            }
        }
    }

    /**
     * The base binding runs first. Footers are then hidden with GONE, and every other position is
     * cast to EntryRegistration, so each non-footer item in list must be one or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when(holder) {
            is Adaptor.FooterViewHolder -> {
                holder.visibility(View.GONE)
            }
            is EntryRegistrationViewHolder -> {
                val contestant = list[position] as EntryRegistration

                holder.fill(contestant)
            }
        }
    }

    /**
     * Builds an implicit intent whose action comes from Intention.getAction for the name
     * ActivityFragmentVest, then starts it from the given context. The fragment class name goes
     * under the key fragment and the title under keyword. The vararg parameters are stored as a
     * String array under a key equal to the fragment name itself, so the receiving screen must
     * read them with that same string.
     */
    private fun startActivity(context: Context,
                              fragment: String,
                              keyword: String,
                              vararg parameter: String) {
        val action = Intention.getAction(context, "ActivityFragmentVest")

        val intent = Intent(action).apply {
            putExtra("fitsSystemWindows",  true)
            putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
            putExtra("fragment", fragment)
            putExtra("keyword", keyword)
            putExtra(fragment, parameter)
        }

        context.startActivity(intent)
    }

    inner class EntryRegistrationViewHolder(view: View): BindingViewHolder<ItemEntryRegistrationBind>(view) {

        /**
         * Runs once when the holder is created, not on each bind. It attaches the click listener,
         * sets each of the four binding corner values to 4 (1 shl 2), and uses round16_ffc as both
         * placeholder and error image.
         */
        init {
            view.setOnClickListener(initClickListener())

            binding.filletLeftTop = 1 shl 2
            binding.filletRightTop = 1 shl 2
            binding.filletRightBottom = 1 shl 2
            binding.filletLeftBottom = 1 shl 2

            binding.placeHolder = R.drawable.round16_ffc
            binding.error = R.drawable.round16_ffc
        }

        /**
         * One listener is built per holder. The when on the view id has only an else branch, so
         * every click takes the same path. The entry is read from itemView.tag rather than from
         * the bound position, so a null tag makes the click do nothing.
         */
        private fun initClickListener(): View.OnClickListener {
            return View.OnClickListener {
                when (it?.id) {
                    else -> {
                        val tag = itemView.tag as EntryRegistration?
                        tag?.run {
                            // Draft and refuse both open FragmentUploadWork with the
                            // workModification title, and any other status opens FragmentWorkInfo
                            // with workDetails. In each case the whole tag is serialized to JSON
                            // with Gson and sent as the only parameter.
                            when (status) {
                                EntryRegistrationStatus.draft.key -> {
                                    this@AdapterEntryRegistration.run {
                                        startActivity(it.context,
                                            "com.norlenor.gauss.ui.main.FragmentUploadWork",
                                            it.context.getString(R.string.workModification),
                                            Gson().toJson(itemView.tag))
                                    }
                                }
                                EntryRegistrationStatus.refuse.key -> {
                                    this@AdapterEntryRegistration.run {
                                        startActivity(it.context,
                                            "com.norlenor.gauss.ui.main.FragmentUploadWork",
                                            it.context.getString(R.string.workModification),
                                            Gson().toJson(itemView.tag))
                                    }
                                }
                                else -> {
                                    this@AdapterEntryRegistration.run {
                                        startActivity(it.context,
                                            "com.norlenor.gauss.ui.main.FragmentWorkInfo",
                                            it.context.getString(R.string.workDetails),
                                            Gson().toJson(itemView.tag))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Holders are recycled, so every view whose state depends on the entry is set in both
         * directions here. For example, textAwarded is made visible only for status over and set
         * to gone otherwise.
         */
        fun fill(contestant: EntryRegistration) {
            // Glide applies center crop and then 16-pixel rounded corners, in that order, and
            // shows round16_ffc while loading and on failure.
            Glide.with(binding.image.context)
                .load(contestant.imageUrl)
                .placeholder(R.drawable.round16_ffc)
                .error(R.drawable.round16_ffc)
                .transform(MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(16)
                ))
                .into(binding.image)

            when (contestant.status) {
                EntryRegistrationStatus.over.key -> {
                    binding.textAwarded.visibility = View.VISIBLE
                }
                else -> {
                    binding.textAwarded.visibility = View.GONE
                }
            }
            // The rank text is set even while textAwarded is hidden.
            binding.textAwarded.setText(RankingStatus.toStatus(contestant.rank))
            // A tab separates the number label from the works value.
            binding.textWorks.text = String.format("%s:\t%s",
                itemView.context.getString(R.string.number),
                contestant.works)
            binding.textCampus.text = contestant.campus
            // Produces author(age + yearOld): author Ann, age 9 and suffix S give Ann(9S). A null
            // author is formatted as the text null, and the span below is then skipped.
            val age = String.format("%s(%d%s)",
                contestant.author,
                contestant.age,
                binding.textAuthor.context.getString(R.string.yearOld))

            val spannable = SpannableString(age)
            // colour the part after the author's name
            contestant.author?.run {
                // Inside run, length is the author's length, so for Ann(9S) the span covers
                // indexes 3 to 7, which is the text (9S).
                val color = ContextCompat.getColor(binding.textAuthor.context,
                    R.color.ff9)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    length,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.textAuthor.text = spannable

            // toStatus maps the raw status key to an object that supplies both the label resource
            // and the colour resource for textStatus.
            val status = EntryRegistrationStatus.toStatus(contestant.status)
            binding.textStatus.setText(status.value)
            binding.textStatus.setTextColor(ContextCompat.getColor(itemView.context, status.color))

            // The selected state of textVotes follows isVote, and a null isVote counts as not
            // selected.
            binding.textVotes.isSelected = contestant.isVote ?: false

            binding.textVotes.isSelected = contestant.isVote ?: false
            // The vote count is shown as a plain decimal integer.
            binding.textVotes.text = String.format("%d", contestant.votes)
        }
    }
}
