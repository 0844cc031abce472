/*
 * Loads one page of vote details and pushes it to the attached viewport. The request id comes from
 * the host activity's intent. The remote call runs on the io scheduler and its results arrive on
 * the main thread. Both the onNext and onError paths close the loading indicator.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.model.VoteInfo
import com.norlenor.gauss.model.VotesDetails
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentVotesDetailsVm : IviewModel<FragmentVotesDetailsVm.VotesDetailsView>() {
    
    interface VotesDetailsView : IviewModel.Viewport {
        /**
         * Receives a whole page already mapped to VotesDetails, with isOver true when that page
         * came back short.
         */
        fun votes(data: List<VotesDetails>, isOver: Boolean)
    }
    
    fun pullVotesDetails(it: Fragment, page: Int) {
        val activity = it.activity ?: return
        // The extra is keyed by the fragment's class name, so the launching code must store the
        // array under that key; only its first element is sent.
        val pullIntent = activity.intent.getStringArrayExtra(it.javaClass.name)
        
        // The page size 16 here must match the 16 that onSuccess uses for isOver; if remoteApi is
        // null the whole chain is skipped and no callback fires.
        remoteApi?.pullVotesDetails(pullIntent?.get(0) ?: "", page, 16)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                true
            }?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Team<VoteInfo>>(activity) {
                override fun onNext(t: Response<Team<VoteInfo>>) {
                    // Loading is hidden before the response goes to RxReply's own handling.
                    viewport?.closeLoading()
                    super.onNext(t)
                }
            
                override fun onSuccess(data: Team<VoteInfo>?) {
                    // A null body or null content produces no votes callback. isOver is true when
                    // fewer than 16 items arrive: 10 gives true, 0 gives true with an empty list,
                    // and a last page of exactly 16 gives false.
                    data?.content?.let { votes ->
                        viewport?.votes(mutableListOf<VotesDetails>().also { vs ->
                            votes.forEach { vs.add(it.toVotesDetails()) }
                        }, 16 > votes.size)
                    }
                }
            
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Loading is closed here too, so a failed request does not leave the indicator
                    // showing.
                    viewport?.closeLoading()
                }
            })
    }
    
    /**
     * Parses the bundled votesDetails.json asset into the network package's Response wrapper, not
     * Retrofit's, and returns its data list.
     */
    private fun createExample(it: Fragment) =
        (Gson().fromJson<com.norlenor.gauss.network.Response<List<VotesDetails>>>(
            FileUtils.pullAssetsJson(it.context, "votesDetails.json"),
            object : TypeToken<com.norlenor.gauss.network.Response<List<VotesDetails>>>() {}.type
        ) as com.norlenor.gauss.network.Response<List<VotesDetails>>).data as List<VotesDetails>
}
