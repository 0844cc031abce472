/*
 * Loads, saves and deletes a delivery receiver for an address edit screen. getReceiver reads a
 * JSON receiver that the host activity's intent carries under the fragment's class name; when
 * there is none, it builds a blank one with the logged-in account's phone. getZones decodes a zone
 * list from a result intent. pushSite and pushDeleteSite post JSON through remoteApi on an IO
 * thread and handle the reply on the main thread, closing the viewport's loading state on a reply
 * or an error and finishing the activity on success.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.Zones
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.Intention
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class FragmentAddressEditVm : IviewModel<FragmentAddressEditVm.AddressEditView>() {

    interface AddressEditView : IviewModel.Viewport

    /**收货人*/
    fun getReceiver(fragment: Fragment): Receiver {
        // The extra is a string array keyed by the fragment's class name, and only its first
        // element is read below.
        val array = fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)
        val account = DataIO.readObject(fragment.context, Account::class.java)
        val phone = account?.user?.user?.phone

        // The default receiver has every field empty except the boolean, set to false, and the
        // phone taken from the saved account.
        var address = Receiver(null, null, null, null, null, null, false, null, phone)
        // A missing array and an empty array both give size 0, so the default receiver is kept.
        if ((array?.size ?: 0) > 0) {
            // Gson returns null for a null first element, which also leaves the default in place.
            val data = Gson().fromJson(array?.get(0), Receiver::class.java)
            if (data != null) {
                address = data
            }
        }
        return address
    }

    /**所有的省市县*/
    fun getZones(data: Intent?): List<Zones>? {
        val string = data?.getStringExtra(FragmentZones::class.java.name)
        // The anonymous TypeToken keeps the generic List<Zones> type for Gson, and a missing extra
        // makes the result null.
        return Gson().fromJson(string, object : TypeToken<List<Zones>>() {}.type)
    }

    /**收货人 编辑、添加*/
    fun pushSite(fragment: Fragment, receiver: Receiver) {
        fragment.activity?.let { activity ->
            val account = DataIO.readObject(activity, Account::class.java)
            // The receiver is converted with the account's user id, or an empty string when no
            // account or id is stored.
            val gson = Gson().toJson(receiver.toAddress(account?.user?.user?.id ?: ""))
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), gson)
            // A null or empty id means the receiver is new and goes to pushSite; any other id goes
            // to pushAlterSite.
            val observable = if (TextUtils.isEmpty(receiver.id)) {
                remoteApi?.pushSite(body)
            } else {
                remoteApi?.pushAlterSite(body)
            }
            observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Void>(activity) {
                        // Loading is closed before the base RxReply handles the response.
                        override fun onNext(response: Response<Void>) {
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        override fun onSuccess(result: Void?) {
                            // The activity is read again here because the fragment's activity is
                            // nullable when the reply arrives.
                            fragment.activity?.finish()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**收货人 删除*/
    fun pushDeleteSite(fragment: Fragment, receiver: Receiver) {
        fragment.activity?.let { activity ->
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), "[${receiver.id}]")
            remoteApi?.pushDeleteSite(body)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Void>(activity) {
                        override fun onNext(response: Response<Void>) {
                            viewport?.closeLoading()
                            super.onNext(response)
                        }

                        override fun onSuccess(result: Void?) {
                            fragment.activity?.finish()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * This builds an intent for the ActivityFragmentCover action and starts it for a result with
     * request code 0. The back text goes in the "title" extra and the title text in "keyword". The
     * parameters go under the fragment name itself, the same keying that getReceiver reads back.
     */
    private fun startActivity(fragment: Fragment, fragmentStr: String?, back: String?, title: String?, parameters: Array<String?>) {
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", fragment.context?.let { ContextCompat.getColor(it, android.R.color.white) })
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)//fragment 页面
        intent.putExtra(fragmentStr, parameters)
        fragment.startActivityForResult(intent, 0)
    }
}
