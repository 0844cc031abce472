/*
 * Loads a contestant's work details from the remote API and submits a single vote for that
 * contestant, passing results to a WorkDetailsView. The contestant is read as JSON from a
 * string-array extra on the host activity's intent, keyed by the fragment's class name. Both
 * requests subscribe on the IO scheduler and deliver on the main thread. In each subscriber,
 * onNext and onError close the viewport's loading indicator around the base handler, and onSuccess
 * passes the outcome to the viewport. The vote body combines that contestant with the user from
 * the locally stored Account.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Contestant
import com.norlenor.gauss.model.WorkDetails
import com.norlenor.gauss.network.Response
import com.norlenor.gauss.network.RxAction
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class FragmentWorkDetailsVm : IviewModel<FragmentWorkDetailsVm.WorkDetailsView>() {
    /**
     * Parses element 0 of the extra; an empty array throws on get(0), and a missing activity,
     * intent or extra hands Gson a null string.
     */
    fun getWorkDetails(fragment: Fragment): Contestant {
        return Gson().fromJson(
            fragment.activity?.intent?.getStringArrayExtra(
                fragment.javaClass.name
            )?.get(0), Contestant::class.java
        )
    }

    /**
     * workDetails receives loaded details; vote signals that the server answered the vote request.
     */
    interface WorkDetailsView : Viewport {
        fun workDetails(workDetails: WorkDetails)
        fun vote()
    }

    fun pullWorkDetails(fragment: Fragment) {
        // A detached fragment has no activity, so nothing is requested; the subscriber below needs
        // the activity.
        val activity = fragment.activity ?: return

        fragment.activity
            ?.intent
            ?.getStringArrayExtra(fragment.javaClass.name)

        remoteApi?.pullWorkDetails("")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { response ->
                val details = response.body()?.data

                true
            }
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxAction<WorkDetails>(activity) {
                override fun onSuccess(result: WorkDetails?) {
                    // A null payload leaves the view untouched; the loading indicator was already
                    // closed in onNext.
                    result?.let {
                        viewport?.workDetails(it)
                    }
                }

                // Closing first means the indicator is gone before the base handler processes the
                // response.
                override fun onNext(response: retrofit2.Response<Response<WorkDetails>>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                // Here the base handler runs first and the indicator closes afterwards.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    fun pushVote(fragment: Fragment) {
        val activity = fragment.activity ?: return

        remoteApi?.pushVote(
            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                toJson(
                    fragment,
                    getWorkDetails(fragment)
                )
            )
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { response ->
                val details = response.body()
                true
            }
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Void>(activity) {
                override fun onSuccess(result: Void?) {
                    viewport?.vote()
                }

                override fun onNext(response: retrofit2.Response<Void>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewport?.closeLoading()
                }
            })
    }

    /**
     * Without a stored account, uid and userName are null. voteNum is always 1. Key order in the
     * output follows HashMap iteration, not insertion.
     */
    private fun toJson(fragment: Fragment, contestants: Contestant): String {
        val account = DataIO.readObject(
            fragment.context,
            Account::class.java
        )

        val user = account?.user?.user

        val json = HashMap<String, Any?>().apply {
            // 选手id
            this["sauId"] = contestants.id as Any?
            // 用户id
            this["uid"] = user?.id as Any?
            // 用户名
            this["userName"] = user?.username as Any?
            // 本次投多少票
            this["voteNum"] = 1
        }

        return Gson().toJson(json)
    }

    /**
     * The TypeToken keeps the generic Response<WorkDetails> type for Gson; the cast throws if the
     * asset's data field is null.
     */
    private fun createExample(fragment: Fragment): WorkDetails {
        return Gson().fromJson<Response<WorkDetails>>(
            FileUtils.pullAssetsJson(
                fragment.context,
                "workDetails.json"
            ),
            object : TypeToken<Response<WorkDetails>>() {
            }.type
        ).data as WorkDetails
    }
}
