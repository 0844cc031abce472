/*
 * Shows the payment screen: the user picks WeChat or Alipay, with Alipay preselected, and
 * confirming shows loading and asks the view model to pay with the chosen method. The amount from
 * the view model is shown with a smaller currency sign, and a countdown shows the time left on the
 * order, finishing the activity when it reaches zero. When the screen resumes after a WeChat
 * payment whose response reports errCode 0, the activity is finished. The shared RxTimerUtil
 * countdown is cancelled when the fragment is destroyed.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentPaymentBind
import com.norlenor.gauss.model.Payway
import com.norlenor.gauss.wxapi.WXPayEntryActivity
import com.dornero.framework.Intention
import com.dornero.framework.util.RxTimerUtil

/**
 * 支付
 */
class FragmentPayment : IFragment<FragmentPaymentBind, FragmentPaymentVm>() {

    companion object {

        /**
         * instantiation
         */
        fun newInstance() : FragmentPayment {
            return FragmentPayment()
        }
    }

    /**
     * Adds nothing to the base view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView =  super.onCreateView(inflater, container, savedInstanceState)





        return rootView
    }


    /**
     * view binding
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout directly; only the two selection views and textDetermine get the
        // listener here, so the image and text ids handled in the listener are not wired in this
        // method.
        val rootView = inflater.inflate(R.layout.fragment_payment, container, false)




        val clickListener = initClickListener()

        val selectWechat = rootView.findViewById<View>(R.id.viewSelectWechat)
        val selectAlipay = rootView.findViewById<View>(R.id.viewSelectAlipay)
        selectWechat.setOnClickListener(clickListener)
        // Alipay starts selected, so confirming without a choice pays through Alipay.
        selectAlipay.isSelected = true
        selectAlipay.setOnClickListener(clickListener)

        val textDetermine = rootView.findViewById<TextView>(R.id.textDetermine)
        textDetermine.setOnClickListener(clickListener)
        return rootView
    }

    fun initClickListener() : View.OnClickListener {
        // The two selection views are kept mutually exclusive, and confirm reads only
        // viewSelectAlipay, so any state other than Alipay selected pays with WeChat.
        return View.OnClickListener { view ->
            when (view?.id) {

                R.id.imageWechat, R.id.textWechat, R.id.viewSelectWechat -> {
                    binding.viewSelectWechat.isSelected = true
                    binding.viewSelectAlipay.isSelected = false
                }

                R.id.imageAlipay, R.id.textAlipay, R.id.viewSelectAlipay -> {
                    binding.viewSelectWechat.isSelected = false
                    binding.viewSelectAlipay.isSelected = true
                }

                R.id.textDetermine -> {
                    displayLoading()
                    // Loading is shown before the request; the viewport's closeLoading hides it
                    // again.
                    viewModel?.pushPay(this, if (binding.viewSelectAlipay.isSelected) Payway.alipay else Payway.wechat)
                }
            }
        }
    }

    /**
     * start activity
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is obtained here and given a viewport whose payment callback does
        // nothing.
        viewModel = ViewModelProvider(this).get(FragmentPaymentVm::class.java)
        viewModel?.viewport = object : FragmentPaymentVm.PaymentView {
            override fun closeLoading() { this@FragmentPayment.hideLoading() }
            override fun payment() {  }
        }

        // amount[1] is the displayed price, and an optional amount[2] is subtracted from 1800, so
        // amount[2] of "300" starts the countdown at 1500.
        viewModel?.getAmount(this)?.let { amount ->

            val currency = getString(R.string.rmbSign)
            val price = SpannableString(String.format("%s%s", currency, amount[1]))
            // Only the currency sign is sized at 16dp; the amount keeps the TextView's own size.
            price.setSpan(AbsoluteSizeSpan(16, true), 0, currency.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textAmount.text = price

            startTimer(if (2 < amount.size) 1800 - amount[2].toLong() else 1800L)
        }
    }

    override fun onResume() {
        super.onResume()

        // An errCode of 0 is the WeChat SDK's success code, so returning from a successful WeChat
        // payment closes this screen.
        if (WXPayEntryActivity.getBaseResp()?.errCode == 0) {
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the countdown started in startTimer.
        RxTimerUtil.cancel()
    }

    /**
     * 倒计时
     */
    private fun startTimer(timer: Long) {
        RxTimerUtil.countdown(timer, object: RxTimerUtil.IRxNext {

            override fun doNext(number: Long) {
                // Formats the count as minutes and seconds, for example 1500 becomes "25:00" and
                // 65 becomes "01:05"; a count of zero or less finishes the activity.
                if (0 < number) {
                    val orderTimer = String.format("%02d:%02d", number / 60, number % 60)
                    binding.textOrderHint.text = Html.fromHtml(getString(R.string.orderHint1, orderTimer))
                } else {
                    activity?.finish()
                }
            }
        })
    }
}
