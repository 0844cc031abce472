/*
 * Shows one work's details: an image banner, labelled text fields, a vote button and a share
 * action on the host activity's right-hand title text. viewBinding inflates the layout, sets up
 * the banner and gives one shared click listener to both the share text and the vote button.
 * onActivityCreated gets the view model, registers a callback object, then fills the views at once
 * from getWorkDetails. Later callbacks refresh the details, mark the vote as cast and hide the
 * loading indicator that a vote click shows. The share text reads the author and work tags that
 * only the first fill sets.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterCarousel
import com.norlenor.gauss.adapter.AdapterHome
import com.norlenor.gauss.databinding.FragmentWorkDetailsBind
import com.norlenor.gauss.model.EntryRegistrationStatus
import com.norlenor.gauss.model.VoteStatus
import com.norlenor.gauss.model.WorkDetails
import com.dornero.framework.Intention
import com.dornero.widget.utils.Printf
import com.zhpan.bannerview.BannerViewPager
import java.io.Serializable

class FragmentWorkDetails :
    IFragment<FragmentWorkDetailsBind, FragmentWorkDetailsVm>() {
    companion object {
        private const val FragmentWorkShare = "com.norlenor.gauss.ui.main.FragmentWorkShare"
        private const val ActivityFragmentCover = "ActivityFragmentCover"
        fun newInstance() = FragmentWorkDetails()
    }

    /**创建绑定对象*/
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_work_details, container, false)
        val bannerViewPager: BannerViewPager<String> = view.findViewById(R.id.bannerViewPager)
        initBanner(bannerViewPager)
        val listener = initClickListener()
        // The title text belongs to the activity, so a detached fragment (null activity) leaves
        // sharing without a listener.
        activity?.findViewById<TextView>(R.id.textRight)?.setOnClickListener(listener)
        view.findViewById<TextView>(R.id.textVote).setOnClickListener(listener)
        return view
    }

    /**
     * One listener serves both views and branches on the clicked view's id.
     */
    fun initClickListener(): View.OnClickListener = View.OnClickListener { v ->
        when (v?.id) {
            R.id.textRight -> {
                // Share the first carousel image together with author and work title
                @Suppress("UNCHECKED_CAST")
                val list = (binding.bannerViewPager.adapter as AdapterCarousel<String>).list
                // The author and work names come from the views' tags, which only the first fill
                // in onActivityCreated sets, not the workDetails callback.
                val shareText = getString(R.string.workShareText, binding.textAuthor.tag, binding.textWorks.tag)
                // The banner's first image, the share text and the title go through the vararg, so
                // the receiver sees them in that order.
                startActivity(FragmentWorkShare, getString(R.string.workShare), list?.get(0), shareText)
            }
            R.id.textVote -> {
                // Selected means a vote can still be cast.
                if (!v.isSelected) return@OnClickListener
                displayLoading()
                viewModel?.pushVote(this)
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String?) {
        // The action string comes from Intention.getAction for the cover activity name, so which
        // activity opens is decided there.
        val intent = Intent(Intention.getAction(context, ActivityFragmentCover))
        intent.putExtra("fitsSystemWindows", true/**在包含状态栏的空间中填充*/)
        intent.putExtra("backgroundColor",
            context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The vararg array goes under a key equal to the fragment class name, the same string as
        // the fragment extra.
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    /**初始化轮播图*/
    private fun initBanner(bannerViewPager: BannerViewPager<String>) {
        bannerViewPager
            .setIndicatorVisibility(View.GONE)//不显示指示器
            .setInterval(3000)//设置轮播间隔时间
            .setCanLoop(true)//是否支持循环
            .setAutoPlay(false)//是否支持轮播
            .setIndicatorGravity(4)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Only calls super, so page changes cause no extra work here.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            .setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                override fun onPageClick(clickedView: View?, position: Int) {
                    Printf.outDebug(AdapterHome.tag, String.format("%s<<%d", "onPageClick", position))
                }
            })
            .setAdapter(object : AdapterCarousel<String>(0) {
                override fun getImage(template: String) = template
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // does.
        viewModel =
            ViewModelProvider(this).get(FragmentWorkDetailsVm::class.java)
        /**设置事件处理的接口*/
        viewModel?.setViewport(object : FragmentWorkDetailsVm.WorkDetailsView {

            override fun vote() {
                // Deselecting makes later vote clicks return early in the listener.
                binding.textVote.setText(R.string.voted)
                binding.textVote.isSelected = false
            }

            override fun workDetails(workDetails: WorkDetails) {
                binding.bannerViewPager.create(workDetails.imageUrl)
                binding.textWorks.text =
                    String.format("%s:\t%s", binding.textWorks.hint, workDetails.works)
                binding.textAuthor.text =
                    String.format("%s:\t%s", binding.textAuthor.hint, workDetails.author)
                binding.textAge.text =
                    String.format("%s:\t%d", binding.textAge.hint, workDetails.age)
                binding.textCampus.text =
                    String.format("%s:\t%s", binding.textCampus.hint, workDetails.campus)
                val votes = String.format("%s:\t%d", binding.textVotes.hint, workDetails.votes)
                SpannableString(votes).apply {
                    context?.let {
                        // The colour starts one past the hint, skipping the colon: hint "Votes"
                        // gives "Votes:\t12", so the span runs from 6 to 9 and covers the tab and
                        // digits.
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.ffff5700))
                            , binding.textVotes.hint.length + 1, this.length
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    binding.textVotes.text = this
                }
                binding.textPresentation.text = workDetails.introduction

                // A vote can still be cast only when the vote field equals the notThrown key.
                val voteStatus = VoteStatus.notThrown.key == workDetails.vote
                binding.textVote.setText(if (voteStatus) R.string.vote else R.string.voted)
                // This path sets isEnabled, while the click listener checks isSelected.
                binding.textVote.isEnabled = voteStatus
            }

            override fun closeLoading() {
                hideLoading()
            }
        })
        // If getWorkDetails gives null, the views stay empty until the workDetails callback fills
        // them.
        viewModel?.getWorkDetails(this)?.apply {
            // The banner gets a single image, and a null imageUrl becomes an empty string.
            binding.bannerViewPager.create(ArrayList<String>().apply { add(imageUrl ?: String()) })
            binding.textWorks.text = String.format("%s:\t%s", binding.textWorks.hint, works)
            binding.textWorks.tag = works
            binding.textAuthor.text = String.format("%s:\t%s", binding.textAuthor.hint, author)
            binding.textAuthor.tag = author
            binding.textAge.text = String.format("%s:\t%d", binding.textAge.hint, age)
            binding.textCampus.text = String.format("%s:\t%s", binding.textCampus.hint, campus)
            String.format("%s:\t%d", binding.textVotes.hint, votes).let {
                SpannableString(it).apply {
                    context?.let {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.ffff5700))
                            , binding.textVotes.hint.length + 1, this.length
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    binding.textVotes.text = this
                }
            }
            binding.textPresentation.text = introduce
            // A finished event deselects the button, so clicks are ignored whatever the vote state
            // is.
            when (status) {
                EntryRegistrationStatus.over.key -> {
                    binding.textVote.setText(R.string.eventIsOver)
                    binding.textVote.isSelected = false
                }
                else -> {
                    // A null isVote counts as not voted, which leaves the button selected and
                    // clickable.
                    val voted = (isVote ?: false)
                    binding.textVote.setText(if (voted) R.string.voted else R.string.vote)
                    binding.textVote.isSelected = !voted
                }
            }
        }
    }
}
