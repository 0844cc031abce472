/*
 * Shows a bottom-anchored login dialog where a user enters a phone number, requests a verification
 * code and logs in after ticking an agreement box. viewBinding attaches one click listener to
 * every control, and that listener routes to sendCode, onLogin or the agreement toggle. Those
 * methods read the phone number and code from binding and pass them to the view model while a
 * loading indicator is shown. The view model answers through the viewport set in
 * onActivityCreated, which hides the loading indicator or starts a countdown on the get-code
 * button. The view model is assigned only in onActivityCreated, so the click and span handlers
 * that use it depend on that step having run.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentOtherPhoneLoginBind
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.NavigationBar
import com.dornero.framework.util.RxTimerUtil

/**
 * 其他电话登陆
 */
class FragmentOtherPhoneLogin : IFragment<FragmentOtherPhoneLoginBind, FragmentOtherPhoneLoginVm>() {

    /**
     * Factory for the dialog; it takes no arguments, so the default constructor is enough.
     */
    companion object {

        //创建方法
        fun newInstance() = FragmentOtherPhoneLogin()

    }

    override fun onStart() {
        super.onStart()
        // Moves the dialog window to the bottom edge, passing the navigation bar height as the
        // offset.
        this.gravityShift(dialog, Gravity.BOTTOM, NavigationBar.getNavigationBarHeight(activity))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown begun in startTimer, whose callback writes into binding.
        RxTimerUtil.cancel()
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the layout directly and attaches the shared listener to the five clickable
        // views; the protocol text also gets its link spans from protocol before the view is
        // returned.
        val view = inflater.inflate(R.layout.fragment_othrt_phone_login, container, false)
        val clickListener = initClickListener()
        view.findViewById<TextView>(R.id.textCancel).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.textGetCode).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.textImmediatelyLogin).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.viewSelect).setOnClickListener(clickListener)
        val textProtocol = view.findViewById<TextView>(R.id.textProtocol)
        textProtocol.setOnClickListener(clickListener)
        this.protocol(textProtocol)
        return view
    }

    /** 初始化点击事件 */
    fun initClickListener() = View.OnClickListener {
        // The clicked view may be null, so its id is read with a safe call; any id not listed does
        // nothing.
        when (it?.id) {
            R.id.textCancel -> this.dismiss()
            R.id.textGetCode -> this.sendCode()
            R.id.textImmediatelyLogin -> this.onLogin()
            R.id.viewSelect -> {
                // The selected state of viewSelect acts as the agreement checkbox, and onLogin
                // refuses to proceed unless it is selected.
                it.isSelected = !it.isSelected
            }
            R.id.textProtocol -> {
                // Tapping the agreement text flips the same checkbox through binding, not through
                // the view that was clicked.
                binding.viewSelect!!.isSelected = !binding.viewSelect!!.isSelected
            }
        }
    }

    /** 发送验证码 */
    private fun sendCode() {
        // When the phone number is empty or null, the toast shows the input's own hint instead of
        // a fixed message.
        if (TextUtils.isEmpty(this.binding.telephone)) {
            ToastStyle.makeText(context, this.binding.editTelephone.hint, Toast.LENGTH_SHORT).show()
        } else {
            // The loading indicator is hidden only by the viewport's closeLoading callback.
            this.displayLoading()
            this.viewModel.pushLoginSendCode(this, this.binding.telephone ?: "")
        }
    }

    /** 执行登陆 */
    private fun onLogin() {
        // The checks run in the order phone, code, agreement, and only the first failure is shown;
        // for example, an empty phone and an empty code show only the phone hint.
        if (TextUtils.isEmpty(this.binding.telephone)) {
            ToastStyle.makeText(context, this.binding.editTelephone.hint, Toast.LENGTH_SHORT).show()
        } else if (TextUtils.isEmpty(this.binding.code)) {
            ToastStyle.makeText(context, this.binding.editCode.hint, Toast.LENGTH_SHORT).show()
        } else if (!this.binding.viewSelect!!.isSelected) {
            ToastStyle.makeText(context, R.string.didNotAgreeToAgreement, Toast.LENGTH_SHORT).show()
        } else {
            this.displayLoading()
            // The ?: "" fallbacks only satisfy the non-null parameters, because both values have
            // just been checked as non-empty.
            this.viewModel.pushLogin(this, this.binding.telephone ?: "", this.binding.code ?: "")
        }
    }

    /** 设置用户协议 */
    private fun protocol(tvAgreement: TextView) {
        val haveRead = this.getString(R.string.haveRead)
        val userProtocol = this.getString(R.string.userProtocol)
        val and = this.getString(R.string.and)
        val privacyPolicy = this.getString(R.string.privacyPolicy)
        // Joins the four strings with no separators, so each span's bounds come straight from
        // their lengths.
        val content = String.format("%s%s%s%s", haveRead, userProtocol, and, privacyPolicy)
        val styledString = SpannableString(content)
        // Spans are added only while a context is attached, and the plain text is set below either
        // way. The first link covers userProtocol: with lengths 4, 6, 1 and 6 the total is 17, so
        // the link runs from 4 to 17-1-6 = 10.
        this.context?.let { context ->
            styledString.setSpan(object : ClickableSpan() {

                // Each link shows the loading indicator and asks the view model for the matching
                // agreement page; the underline is removed and the ff1 color span marks the link
                // instead.
                override fun onClick(widget: View) {
                    displayLoading()
                    this@FragmentOtherPhoneLogin.viewModel?.pullWebRule(this@FragmentOtherPhoneLogin, AgreementId.userAgreement)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, haveRead.length, styledString.length - and.length - privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styledString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ff1)),
                    haveRead.length,
                    styledString.length - and.length - privacyPolicy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The second link covers privacyPolicy, starting after haveRead, userProtocol and and;
            // with the lengths above it runs from 4+6+1 = 11 to 17.
            styledString.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    displayLoading()
                    this@FragmentOtherPhoneLogin.viewModel?.pullWebRule(this@FragmentOtherPhoneLogin, AgreementId.privacyPolicy)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, haveRead.length + userProtocol.length + and.length, styledString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styledString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.ff1)),
                    haveRead.length + userProtocol.length + and.length,
                    styledString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod lets taps reach the ClickableSpans; without it the spans would be
        // styled but not clickable.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = styledString
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes along with the fragment.
        this.viewModel = ViewModelProvider(this).get(FragmentOtherPhoneLoginVm::class.java)
        // The viewport is how the view model reaches back into the UI; its sendCode(count) starts
        // the button countdown.
        this.viewModel.setViewport(object : FragmentOtherPhoneLoginVm.OtherPhoneLoginView {

            override fun closeLoading() {
                this@FragmentOtherPhoneLogin.hideLoading()
            }

            override fun sendCode(count: Long) {
                this@FragmentOtherPhoneLogin.startTimer(count)
            }
        })
    }

    /** 开始计时 */
    private fun startTimer(count: Long) {
        // Each tick writes the button text through binding, which is why onDestroy cancels the
        // timer.
        RxTimerUtil.countdown(count, object : RxTimerUtil.IRxNext {

            override fun doNext(timer: Long) {
                // At zero the countdown text is cleared, so the label (the view's hint) shows again;
                // otherwise it shows the remaining seconds, such as "59s".
                if (0L == timer) {
                    this@FragmentOtherPhoneLogin.binding.textGetCode.text = null
                } else {
                    this@FragmentOtherPhoneLogin.binding.textGetCode.text = String.format("%ds", timer)
                }
            }
        })
    }

    /** 显示对话框 */
    fun display(fragment: Fragment) {
        // Shows this as a dialog in the given fragment's child fragment manager, tagged with this
        // class's name.
        this.show(fragment.childFragmentManager, this::class.java.name)
    }
}
