/*
 * Runs the login screen: once SMS and phone-state permissions are granted it shows the device
 * phone number and carrier, and it starts either a native one-key login or a WeChat authorization
 * through the view model. A selectable agreement box gates both logins. The protocol text carries
 * two tappable spans that load the user agreement or the privacy policy. Each request calls
 * displayLoading first, and the view model ends it through the LoginView viewport set in
 * onActivityCreated. A successful WeChat response is picked up in onResume and exchanged for an
 * access token.
 */
package com.norlenor.gauss.ui.main

import android.Manifest
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.databinding.FragmentLoginBind
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.utils.ToastStyle
import com.norlenor.gauss.wxapi.WXEntryActivity
import com.dornero.framework.util.OperatorUtil
import com.tencent.mm.opensdk.modelbase.BaseResp

class FragmentLogin : IFragment<FragmentLoginBind, FragmentLoginVm>() {

    companion object {
        /**
         * Checked together in onActivityCreated; if they are not all granted, the request result
         * decides whether the screen stays open.
         */
        var permissions = arrayOf(Manifest.permission.READ_SMS, android.Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Created on the first tap of the other-number option and reused for every later tap.
     */
    private var fragmentDialog: FragmentOtherPhoneLogin? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an ERR_OK response is acted on each time one is returned; any
        // other error code is ignored here.
        WXEntryActivity.getSendAuthResp()?.let {
            if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                //微信授权登录成功
                if (!isConnect()) {
                    Toast.makeText(context, R.string.networkNotConnected, Toast.LENGTH_SHORT).show()
                } else {
                    // The loading indicator stays up until the view model calls closeLoading on
                    // the viewport.
                    displayLoading()
                    viewModel.pullAccessToken(this, it)
                }
            }
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // One listener instance serves every clickable view and dispatches by view id.
        val onClickListener = initClickListener()
        view.findViewById<TextView>(R.id.textLocalOneKeyLogin).setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.textOtherMobilePhoneNumberLogin).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.viewWechatLogin).setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.textWechatLogin).setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.textWechat).setOnClickListener(onClickListener)

        view.findViewById<View>(R.id.viewProtocolBg).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.viewSelect).setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.textProtocol).apply {
            setOnClickListener(onClickListener)
            protocol(this)
        }
        return view
    }

    /**
     * The selected state of viewSelect is the agreement flag that onLogin reads; tapping the
     * protocol background or text flips it, just as tapping viewSelect itself does.
     */
    fun initClickListener() = View.OnClickListener {
        when (it?.id) {
            R.id.textLocalOneKeyLogin -> {
                onLogin(false)
            }
            R.id.textOtherMobilePhoneNumberLogin -> {
                if (fragmentDialog == null) {
                    fragmentDialog = FragmentOtherPhoneLogin.newInstance()
                }
                fragmentDialog?.display(this)
            }
            R.id.textWechat, R.id.viewWechatLogin, R.id.textWechatLogin -> {
                onLogin(true)
            }
            R.id.viewProtocolBg, R.id.textProtocol -> {
                binding.viewSelect.isSelected = !binding.viewSelect.isSelected
            }
            R.id.viewSelect -> it.isSelected = !it.isSelected
        }
    }

    private fun protocol(textProtocol: TextView) {
        val haveRead = getString(R.string.haveRead)
        val userProtocol = getString(R.string.userProtocol)
        val and = getString(R.string.and)
        val privacyPolicy = getString(R.string.privacyPolicy)
        // The spans below are placed by string lengths, so the four strings must stay in this
        // order. Example: lengths 3, 4, 1 and 4 give 12 characters; the user-agreement span covers
        // 3 to 7 (12 - 1 - 4) and the privacy span covers 8 to 12.
        var format = String.format("%s%s%s%s", haveRead, userProtocol, and, privacyPolicy)
        var spannable = SpannableString(format)
        // Without a context no spans are added, and the text is shown unstyled and not clickable.
        context?.let {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    displayLoading()
                    viewModel?.pullWebRule(this@FragmentLogin, AgreementId.userAgreement)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the colour from the ForegroundColorSpan but drops the default link
                    // underline.
                    ds.isUnderlineText = false
                }
            }, haveRead.length, spannable.length - and.length - privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            var foregroundColorSpan = androidx.core.content.ContextCompat.getColor(it, R.color.ff1)
            spannable.setSpan(ForegroundColorSpan(foregroundColorSpan), haveRead.length, spannable.length - and.length - privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    displayLoading()
                    viewModel?.pullWebRule(this@FragmentLogin, AgreementId.privacyPolicy)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, haveRead.length + userProtocol.length + and.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            foregroundColorSpan = ContextCompat.getColor(it, R.color.ff1)
            spannable.setSpan(ForegroundColorSpan(foregroundColorSpan), haveRead.length + userProtocol.length + and.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // ClickableSpan taps are only delivered when the TextView uses a link movement method.
        textProtocol.movementMethod = LinkMovementMethod.getInstance()
        textProtocol.text = spannable
    }

    //登录
    private fun onLogin(tripartite: Boolean) {
        // Both login paths stop here with a toast until the agreement box is selected.
        if (!binding.viewSelect.isSelected) {    //是否同意协议
            ToastStyle.makeText(context, R.string.didNotAgreeToAgreement, Toast.LENGTH_SHORT).show()
        } else {
            //是否为微信登录
            if (tripartite) {
                // No loading is shown on this path; an ERR_OK WeChat response is handled in
                // onResume.
                viewModel.wechatAuthorize(this)
            } else {
                if (!tripartite) {
                    displayLoading()
                    viewModel.pushNativeLogin(this)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        context?.let {
            // Every request code is handled the same way; a denial finishes the hosting activity,
            // so the screen cannot be used without these permissions.
            if (checkPermissions(arrayOf(*permissions))) {
                binding.setTelephone(OperatorUtil.nativePhoneNumber(it))
                binding.setServiceProvider(OperatorUtil.rovidersName(it).key)
            } else {
                activity?.finish()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The viewport is set before any view-model call, so closeLoading can hide the indicator
        // shown by displayLoading.
        viewModel = ViewModelProvider(this).get(FragmentLoginVm::class.java)
        viewModel.setViewport(object : FragmentLoginVm.LoginView {
            override fun closeLoading() {
                hideLoading()
            }
        })
        context?.let {
            //清空数据
            DataIO.deleteItem(it, Account::class.java)
            if (checkPermissions(permissions)) {
                binding.setTelephone(OperatorUtil.nativePhoneNumber(it))
                binding.setServiceProvider(OperatorUtil.rovidersName(it)?.key)
            } else {
                // Uses request code 0; the answer comes back through onRequestPermissionsResult,
                // which either fills the same fields or finishes the activity.
                requestPermissions(permissions, 0)
            }
        }
    }
}
