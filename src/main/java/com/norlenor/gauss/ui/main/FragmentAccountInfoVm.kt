/*
 * Supplies the account-info screen: it builds a mixed row list from the locally stored Account,
 * sends edited profile fields to the server, and opens agreement text in a web page.
 * getAccountList, toJson and saveAccount share a positional contract: rows 0 to 3 are
 * AccountMember values for nickname, phone, email and gender, read back by those indices. Both
 * network calls subscribe on the io scheduler, deliver on the main thread and call
 * viewport.closeLoading when a response or error arrives.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.AccountMember
import com.norlenor.gauss.model.Agreement
import com.norlenor.gauss.model.AgreementId
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response
import java.io.Serializable

class FragmentAccountInfoVm : IviewModel<FragmentAccountInfoVm.AccountInfoView>() {

    interface AccountInfoView : IviewModel.Viewport

    /**
     * Returns four AccountMember rows followed by three arrays of title, AgreementId and
     * arrow-icon string; only the gender row gets the arrow icon and a false last flag. With no
     * context the list comes back empty, and a missing stored account yields rows with null
     * values.
     */
    fun getAccountList(fragment: Fragment): List<*> {
        val list = ArrayList<Any>()
        val listDecorate = ArrayList<Any>()
        fragment.context?.run {
            val account = DataIO.readObject(this, Account::class.java)
            val idRight = Resources.idRes2String(this, R.drawable.icon_right_97)
            list.add(AccountMember(getString(R.string.nickName),
                    account?.user?.user?.nickName, null, true))
            list.add(AccountMember(getString(R.string.telephone),
                    account?.user?.user?.phone, null, true))
            list.add(AccountMember(getString(R.string.email),
                    account?.user?.user?.email, null, true))
            list.add(AccountMember(getString(R.string.sex),
                    account?.user?.user?.gender, idRight, false))

            // Agreement rows are plain arrays rather than AccountMember, so items in the list are
            // told apart by type.
            list.add(arrayOf(fragment.getString(R.string.userProtocol0),
                    AgreementId.userAgreement, Resources.idRes2String(this, R.drawable.icon_right_97)))
            list.add(arrayOf(fragment.getString(R.string.privacyTerms),
                    AgreementId.privacyPolicy, Resources.idRes2String(this, R.drawable.icon_right_97)))
            list.add(arrayOf(fragment.getString(R.string.aboutCompany),
                    AgreementId.aboutCompany, Resources.idRes2String(this, R.drawable.icon_right_97)))
        }
        return list
    }

    /**
     * Posts the first four entries of membersDecorate as JSON and, on success, copies the same
     * values into the stored Account. Nothing happens without a context or a remote API.
     */
    fun saveAccount(fragment: Fragment, membersDecorate: List<*>) {
        val listener = fragment.context ?: return
        remoteApi?.run {
            pushSaveUserInfo(RequestBody.create("application/json".toMediaTypeOrNull(),
                    toJson(membersDecorate)))?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        it.body()
                        true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Void>(listener) {
                        // Loading is closed before the response is passed on to RxReply.
                        override fun onNext(value: Response<Void>) {
                            viewport?.closeLoading()
                            super.onNext(value)
                        }

                        override fun onSuccess(result: Void?) {
                            // The account is re-read when the reply arrives, so the update lands
                            // on whatever is stored then; the indices must match the order
                            // getAccountList builds.
                            val account = DataIO.readObject(listener, Account::class.java)
                            account.user?.user?.nickName = (membersDecorate[0] as AccountMember).value
                            account.user?.user?.phone = (membersDecorate[1] as AccountMember).value
                            account.user?.user?.email = (membersDecorate[2] as AccountMember).value
                            account.user?.user?.gender = (membersDecorate[3] as AccountMember).value
                            DataIO.writeTemplate(listener, account)
                            ToastStyle.makeText(listener, listener.getString(R.string.saveComplete),
                                    Toast.LENGTH_SHORT).show()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * Fetches the agreement by its key and, for a non-null body, opens FragmentWeb with the
     * annotation string as title and the content as the single parameter. Needs an attached
     * activity.
     */
    fun pullWebRule(fragment: Fragment, agreementId: AgreementId) {
        val listener = fragment.activity ?: return
        remoteApi?.run {
            pullAgreement(agreementId.key)?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        it.body()
                        true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Agreement>(listener) {
                        override fun onNext(value: Response<Agreement>) {
                            viewport?.closeLoading()
                            super.onNext(value)
                        }

                        override fun onSuccess(result: Agreement?) {
                            result?.let {
                                startActivity("ActivityFragmentCover", fragment,
                                        "com.norlenor.gauss.ui.main.FragmentWeb", null,
                                        listener.getString(agreementId.annotation), arrayOf(it.content))
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * A default Gson drops null map values, so an unset field is left out of the request body
     * rather than sent as null.
     */
    private fun toJson(list: List<*>): String {
        val map = HashMap<String, Any?>()
        map["nickName"] = (list[0] as AccountMember).value
        map["phone"] = (list[1] as AccountMember).value
        map["email"] = (list[2] as AccountMember).value
        map["gender"] = (list[3] as AccountMember).value
        return Gson().toJson(map)
    }

    /**
     * Resolves the action name through Intention and starts it for result with request code 0;
     * back goes under the title extra, title under keyword, and the parameter array under a key
     * equal to the fragment class name.
     */
    internal fun startActivity(action: String, fragment: Fragment, fragmentStr: String,
                               back: String?, title: String, parameter: Array<String?>) {
        val intent = Intent(Intention.getAction(fragment.context, action))
        intent.putExtra("fitsSystemWindows", true)
        // The cast selects the Serializable overload so a null colour, when there is no context,
        // can still be put.
        intent.putExtra("backgroundColor", fragment.context?.let {
            ContextCompat.getColor(it, android.R.color.white)
        } as Serializable?)
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        fragment.startActivityForResult(intent, 0)
    }
}
