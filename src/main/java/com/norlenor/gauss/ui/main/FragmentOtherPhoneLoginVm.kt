/*
 * Runs the phone-number login screen's server calls: loading an agreement text into a web page,
 * requesting an SMS code, and submitting phone plus code to log in. Each request runs on the IO
 * scheduler and is observed on the main thread through an RxReply subclass, which closes the
 * view's loading indicator on every response and on every error. A successful login stores the
 * token in App, saves the account through DataIO, dismisses the dialog and finishes its activity.
 * All screen changes go through one private helper that builds the launch intent.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.norlenor.gauss.App
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Agreement
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.Intention
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

class FragmentOtherPhoneLoginVm : IviewModel<FragmentOtherPhoneLoginVm.OtherPhoneLoginView>() {

    /**
     * pull the agreement and show it in a web page
     */
    fun pullWebRule(fragment : Fragment, agreementId : AgreementId) {

        // A detached fragment or a missing remoteApi ends the call quietly: no request is made and
        // closeLoading is not called on these early returns.
        val activity = fragment.activity ?: return

        val remoteApi = remoteApi ?: return

        remoteApi.pullAgreement(agreementId.key)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.filter {
                val data = it.body()
                true
            }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : RxReply<Agreement>(activity) {

                override fun onNext(pack: Response<Agreement>) {
                    // The loading indicator is closed as soon as any response arrives, before the
                    // response is handed on to RxReply.
                    viewport?.closeLoading()
                    super.onNext(pack)
                }

                override fun onSuccess(it: Agreement?) {
                    // Opens FragmentWeb inside ActivityFragmentCover, titled with the string
                    // resource from agreementId.annotation and passing the agreement content as
                    // the only parameter; a null body opens nothing.
                    it?.let { data -> startActivity("ActivityFragmentCover", fragment, "com.norlenor.gauss.ui.main.FragmentWeb", null, activity.getString(agreementId.annotation), arrayOf(data.content)) }
                }

                override fun onError(e: Throwable) {
                    // Errors also close the loading indicator, after RxReply has handled them.
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }


    /**
     * send code
     */
    fun pushLoginSendCode(fragment : Fragment, phone: String) {

        val activity = fragment.activity ?: return

        val remoteApi = remoteApi ?: return

        remoteApi.pushSendCode(phone)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.filter {
                val data = it.body()
                true
            }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : RxReply<String>(activity) {

                override fun onNext(pack: Response<String>) {
                    viewport?.closeLoading()
                    super.onNext(pack)
                }

                override fun onSuccess(it: String?) {
                     // Tells the view the code was sent, passing 60 as its count.
                     viewport?.sendCode(60L)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * login server
     */
    fun pushLogin(dialogFragment : DialogFragment, phone: String, code: String) {

        val context = dialogFragment.context ?: return

        // Builds a JSON body such as {"phone":"13800000000","code":"123456"} and sends it as
        // application/json.
        val body = JSONObject().put("phone", phone).put("code", code).toString()
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body)

        val user = remoteApi ?: return

        user.pushTelphoneVerificationCode(requestBody)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.filter {
                val data = it.body()
                true
            }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : RxReply<Account>(context) {

                override fun onNext(pack: Response<Account>) {
                    viewport?.closeLoading()
                    super.onNext(pack)
                }

                override fun onSuccess(it: Account?) {
                    // Checked before the token is overwritten, so it records whether the user had
                    // no token before this login; a null account or token stores an empty string.
                    val isEmpty = TextUtils.isEmpty(App.token)
                    App.token = it?.token ?: ""
                    DataIO.writeTemplate(context, it)

                    // The dialog is dismissed and its host activity finished first, so only a
                    // first login (no earlier token) then goes on to FragmentTab.
                    dialogFragment.dismiss()
                    dialogFragment.activity?.finish()

                    if (isEmpty) {
                        startActivity("ActivityFragmentJacket", dialogFragment, "com.norlenor.gauss.ui.main.FragmentTab", null, null, null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * start next ui
     */
    private fun startActivity(action: String, from: Fragment, fragment: String, back: String?, title: String?, parameter: Array<String?>?) {
        // The action is resolved by name through Intention; "back" goes into the "title" extra and
        // "title" into "keyword", with a white background.
        val intent = Intent(Intention.getAction(from.context, action))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", from.context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragment)
        // Parameters are stored under the fragment class name as key, and the screen is started
        // for result with request code 0.
        intent.putExtra(fragment, parameter)
        from.startActivityForResult(intent, 0)
    }


    /**
     * Beyond the Viewport callbacks such as closeLoading, the view must react to a sent code.
     */
    interface OtherPhoneLoginView : IviewModel.Viewport {

        fun sendCode(count: Long)
    }
}
