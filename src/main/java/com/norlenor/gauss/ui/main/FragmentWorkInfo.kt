/*
 * Shows one contest entry's details and lets the user act on its outcome. When the activity is
 * created, the view-model supplies the entry. The fragment then fills the banner and text fields,
 * and sets the prize text and the action button from the entry's status and rank. The button
 * serves two roles, told apart by its tag: once the viewport callback stores a hotline number
 * there, a click dials it; with no tag, a click opens the address picker under request code 0, and
 * onActivityResult passes the result back to the view-model.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.norlenor.gauss.databinding.FragmentWorkInfoBind
import com.norlenor.gauss.model.ConsumerHotline
import com.norlenor.gauss.model.EntryRegistrationStatus
import com.norlenor.gauss.model.RankingStatus
import com.norlenor.gauss.model.WorkDetails
import com.dornero.framework.Intention
import com.dornero.widget.utils.Printf
import com.zhpan.bannerview.BannerViewPager
import java.io.Serializable

class FragmentWorkInfo : IFragment<FragmentWorkInfoBind, FragmentWorkInfoVm>() {
	/**
	 * Only request code 0 is handled, which is the code startActivityForResult below uses for the
	 * address picker. Other codes, a cancelled pick or a null receiver from the view-model leave
	 * the screen unchanged.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when(requestCode) {
			//选择收货地址
			0 -> if(resultCode == Activity.RESULT_OK) {
				viewModel?.run {
					var receiver = getReceiver(this@FragmentWorkInfo, data)
					receiver?.run {
						// Loading is shown before the address is sent; the viewport's closeLoading
						// is the hook that hides it.
						displayLoading()
						viewModel?.pushReceivingAddress(this@FragmentWorkInfo, this)
					}
				}
			}
		}
	}

	/**
	 * Wires the banner and listeners on the freshly inflated view; the binding fields used in
	 * onActivityCreated refer to these same ids.
	 */
	override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_work_info, container, false).apply {
		val bannerViewPager = findViewById<BannerViewPager<String>>(R.id.bannerViewPager)
		initBanner(bannerViewPager)

		val clickListener = initClickListener()
		findViewById<TextView>(R.id.textVotesDetails).setOnClickListener(clickListener)
		findViewById<TextView>(R.id.text).setOnClickListener(clickListener)
	}

	/**
	 * One listener serves both clickable views, chosen by view id. For text, a null tag means no
	 * hotline has been stored, so the elvis branch opens the address picker instead of dialing.
	 */
	fun initClickListener() = View.OnClickListener { view ->
		when(view?.id) {
			//投票榜单
			R.id.textVotesDetails -> viewModel.getWorkDetails(this@FragmentWorkInfo)?.let { workDetails ->
				val hint = binding.textVotesDetails.hint.toString()
				// The votes are those of this work (sauId), so its id goes along. A null id is passed
				// as a null entry in the array.
				startActivity("com.norlenor.gauss.ui.main.FragmentVotesDetails", hint, workDetails.id?.toString())
			}

			//拨打客服热线或选择地址
			R.id.text -> view.tag?.let { tag ->
				Intent(Intent.ACTION_DIAL).apply {
					// The tag holds the number stored by consumerHotline; a tag of 12345 gives the
					// URI tel:12345. ACTION_DIAL opens the dialer with that number but does not
					// place the call.
					data = Uri.parse(String.format("%s:%s", "tel", tag))
					startActivity(this)
				}
			}?: startActivityForResult("com.norlenor.gauss.ui.main.FragmentShippingAddress", getString(R.string.selectAddress), "com.norlenor.gauss.ui.main.FragmentWorkInfo")
		}
	}

	/**
	 * Builds an intent for the action Intention resolves from "ActivityFragmentCover". The target
	 * fragment name goes under "fragment" and the title under "keyword". The vararg array is
	 * stored under a key equal to the fragment name, so the opened fragment finds its arguments by
	 * its own name. backgroundColor is null when the fragment has no context.
	 */
	private fun startActivity(fragment: String, keyword: String, vararg parameter: String?) {
		val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
		intent.putExtra("fitsSystemWindows", true)
		intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
		intent.putExtra("fragment", fragment)
		intent.putExtra("keyword", keyword)
		intent.putExtra(fragment, parameter)
		startActivity(intent)
	}

	/**
	 * Same extras as startActivity, but launched with request code 0 so the picked address returns
	 * to onActivityResult.
	 */
	private fun startActivityForResult(fragment: String, keyword: String, vararg parameter: String?) {
		val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
		intent.putExtra("fitsSystemWindows", true)
		intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
		intent.putExtra("fragment", fragment)
		intent.putExtra("keyword", keyword)
		intent.putExtra(fragment, parameter)
		startActivityForResult(intent, 0)
	}

	private fun initBanner(bannerViewPager: BannerViewPager<String>) {
		// When playing, the banner switches every 3000 ms and loops, but auto-play is off. The
		// adapter uses each string item directly as the image location, and page clicks are only
		// logged with their position.
		bannerViewPager.setIndicatorVisibility(8)
			.setInterval(3000)
			.setCanLoop(true)
			.setAutoPlay(false)
			.setIndicatorGravity(4)
			.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageSelected(position: Int) { super.onPageSelected(position) }
			}).setOnPageClickListener { _, position -> Printf.outDebug(AdapterHome.tag, String.format("%s<<%d", "onPageClick", position)) }
			.setAdapter(object : AdapterCarousel<String>(0) { override fun getImage(template: String): String = template })
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The view-model must exist before the viewport is assigned and before getWorkDetails is
		// read below.
		viewModel = ViewModelProvider(this).get(FragmentWorkInfoVm::class.java)
		// The view-model calls back through these methods, which write to the same views as the
		// initial fill further down.
		viewModel.viewport = object : FragmentWorkInfoVm.WorkInfoView {
			override fun closeLoading() {
				this@FragmentWorkInfo.hideLoading()
			}

			override fun workDetails(workDetails: WorkDetails) {
				workDetails.run {
					// imageUrl is passed straight to create here, whereas the initial fill wraps
					// it in a one-item list and uses "" for null.
					binding.bannerViewPager.create(imageUrl)
					binding.textWorks.text = String.format("%s:%s", binding.textWorks.hint, works)
					binding.textAuthor.text = String.format("%s:%s", binding.textAuthor.hint, author)
					binding.textAge.text = String.format("%s:%.1f", binding.textAge.hint, age)
					binding.textCampus.text = String.format("%s:%s", binding.textCampus.hint, campus)
					binding.textTelephone.text = String.format("%s:%s", binding.textTelephone.hint, telephone)

					val stringBuilder = String.format("%s:%d", binding.textVotes.hint, votes)
					val spannable = SpannableString(stringBuilder)
					// The span starts one character past the hint, which skips the colon. For hint
					// "Votes" and 12 votes, the text "Votes:12" is coloured from index 6 to the
					// end, so only "12" is coloured.
					context?.let { context -> spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ffff5700)), binding.textVotes.hint.length + 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					binding.textVotes.text = spannable
					binding.textPresentation.text = introduction
				}
			}

			override fun consumerHotline(consumerHotline: ConsumerHotline) {
				// Storing the number in the tag switches the button's click from address picking
				// to dialing.
				binding.text.tag = consumerHotline.sysValue
				binding.text.text = String.format("%s%s", getString(R.string.contactCustomerService), consumerHotline.sysValue)
			}
		}

		// Initial fill from the entry held by the view-model; if it returns null, nothing below
		// runs.
		viewModel.getWorkDetails(this)?.let { workDetails ->
			//显示作品信息
			binding.bannerViewPager.create(listOf(workDetails.imageUrl ?: ""))
			binding.textWorks.text = String.format("%s:\t%s", binding.textWorks.hint, workDetails.works)
			binding.textAuthor.text = String.format("%s:\t%s", binding.textAuthor.hint, workDetails.author)
			binding.textAge.text = String.format("%s:\t%d", binding.textAge.hint, workDetails.age)
			binding.textCampus.text = String.format("%s:\t%s", binding.textCampus.hint, workDetails.campus)
			binding.textTelephone.text = String.format("%s:\t%s", binding.textTelephone.hint, workDetails.telephone)

			val stringBuilder = String.format("%s:\t%d", binding.textVotes.hint, workDetails.votes)
			val spannable = SpannableString(stringBuilder)
			// Here the separator is a tab, so with hint "Votes" the text "Votes:\t12" is coloured
			// from index 6, covering the tab and "12" together.
			context?.let { context -> spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ffff5700)), binding.textVotes.hint.length + 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
			binding.textVotes.text = spannable
			binding.textPresentation.text = workDetails.introduce

			//赛事状态
			workDetails.status?.let { status ->
				//审核中
				if(status == EntryRegistrationStatus.pendingReview.key) {
					binding.textPrize.visibility = View.GONE
				}

				//投票进行中
				else if(status == EntryRegistrationStatus.inCompetition.key) {
					binding.textPrize.visibility = View.GONE
					// While voting is open, both the prize line and the action button are hidden.
					binding.text.visibility = View.GONE
				}

				//赛事已结束
				else if(status == EntryRegistrationStatus.over.key) {
					//没有获奖
					workDetails.rank?.let { rank ->
						if(rank == RankingStatus.noPrizes.key) {
							binding.textPrize.setText(R.string.noPrizes)
							// With no prize and no award, the button is hidden, so neither dialing
							// nor address picking is reachable.
							binding.text.visibility = View.GONE
						}

						//未获奖,谢谢参与
						else if(rank == RankingStatus.notAwarded.key) {
							binding.textPrize.setText(R.string.notAwardedThankYouForParticipation)
							binding.text.visibility = View.GONE
						}

						//如果是第一名
						else if(rank == RankingStatus.firstPrize.key) {
							binding.textPrize.setText(R.string.getFirstPrize)
							binding.text.visibility = View.VISIBLE
							binding.text.isEnabled = true
							binding.text.setBackgroundResource(R.drawable.rectangle_round4_ff49a69c)
							context?.let { context -> binding.text.setTextColor(ContextCompat.getColor(context, android.R.color.white)) }

							//获取客服热线
							displayLoading()
							// The hotline request ends in the viewport's consumerHotline, which
							// tags the button so a click dials the number; second and third prize
							// follow the same path.
							viewModel?.pullConsumerHotline(this)
						}

						//如果是第二名
						else if(rank == RankingStatus.secondPrize.key) {
							binding.textPrize.setText(R.string.getSecondPrize)
							binding.text.visibility = View.VISIBLE
							binding.text.isEnabled = true
							binding.text.setBackgroundResource(R.drawable.rectangle_round4_ff49a69c)
							context?.let { context -> binding.text.setTextColor(ContextCompat.getColor(context, android.R.color.white)) }

							//获取客服热线
							displayLoading()
							viewModel?.pullConsumerHotline(this)
						}

						//如果是第三名
						else if(rank == RankingStatus.thirdPrize.key) {
							binding.textPrize.setText(R.string.getThirdPrize)
							binding.text.visibility = View.VISIBLE
							binding.text.isEnabled = true
							binding.text.setBackgroundResource(R.drawable.rectangle_round4_ff49a69c)
							context?.let { context -> binding.text.setTextColor(ContextCompat.getColor(context, android.R.color.white)) }

							//获取客服热线
							displayLoading()
							viewModel?.pullConsumerHotline(this)
						}

						//参与奖
						else if(rank == RankingStatus.participationAward.key) {
							binding.textPrize.setText(R.string.getParticipationAward)
							binding.text.visibility = View.VISIBLE
							binding.text.isEnabled = true
							binding.text.setBackgroundResource(R.drawable.rectangle_round4_ff49a69c)
							context?.let { context -> binding.text.setTextColor(ContextCompat.getColor(context, android.R.color.white)) }
							// A participation award sends no hotline request, so the button
							// carries no tag and a click opens the address picker under request
							// code 0.
							binding.text.setText(R.string.selectAddress)
						}
					}
				}
			}
		}
	}

	companion object {
		/**
		 * Creates the fragment without arguments; the entry comes from the view-model instead.
		 */
		fun newInstance(): FragmentWorkInfo = FragmentWorkInfo()
	}
}
