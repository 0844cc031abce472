/*
 * Fetches one page of rankings for a search keyword and hands it to the fragment's VoteView as a
 * list of contestants, plus a flag for the last page. pullVote runs the request on the IO
 * scheduler and delivers on the main thread. It closes the loading state on each response or error
 * and converts each Rank with toContestant. createExample instead parses a bundled ranking.json
 * asset into the contestant type.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Contestant
import com.norlenor.gauss.model.Rank
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentVoteVm : IviewModel<FragmentVoteVm.VoteView>() {
    interface VoteView : IviewModel.Viewport {
        /**
         * isOver is true when the page came back with fewer items than the page size.
         */
        fun votes(list: MutableList<*>,isOver:Boolean)
    }

    fun pullVote(fragment: Fragment, keyword: String, page:Int) {
        // Nothing is requested while the fragment has no activity, since the RxReply subscriber is
        // built from it.
        fragment.activity?.let { activity ->
            val parameter = fragment.arguments?.getString(fragment::class.java.name)
            // The first argument is read from the fragment's arguments under its own class name
            // and is empty if absent; each page asks for 16 items.
            remoteApi?.pullRank(parameter?:"",keyword,  page,16)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { response ->
                    response.body()
                    true }
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Team<Rank>>(activity) {
                    override fun onNext(t: Response<Team<Rank>>) {
                       // Loading is closed before super.onNext, so the spinner stops on every
                       // response, whatever the parent class then does with it.
                       viewport?.closeLoading()
                        super.onNext(t)
                    }
                    override fun onSuccess(t: Team<Rank>?) {
                        // A null reply or null content skips votes and the adapter keeps its list.
                        // Example: 16 items give isOver false, 10 give true, and an empty page
                        // also gives true.
                        t?.content?.run {
                            val contestant: MutableList<Contestant> = ArrayList()
                         for (n in this){
                             contestant.add(n.toContestant())
                         }
                                // a page shorter than the page size means the list is complete
                                viewport?.votes( contestant,16>this.size )
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Closing after super.onError also restores swipe-to-refresh that a failed
                        // load-more had turned off.
                        viewport?.closeLoading()
                    }
                })
        }
    }

    /**
     * Reads ranking.json from assets and parses it with Gson; the TypeToken keeps the generic
     * Response<List<Contestant>> type that a plain class literal would lose to erasure.
     */
    private fun createExample(fragment: Fragment): List<Contestant> {
        val list = Gson().fromJson<com.norlenor.gauss.network.Response<List<Contestant>>>(
                FileUtils.pullAssetsJson(fragment.context, "ranking.json"),
                object : TypeToken<com.norlenor.gauss.network.Response<List<Contestant>>>() {}.type
        ) as com.norlenor.gauss.network.Response<List<Contestant>>
        return list.data as List<Contestant>
    }
}
