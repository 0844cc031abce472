/*
 * Fetches share data from the remote API and builds the list the share screen shows. That list is
 * a Source entry with the logo, the reply's sysValue as title and the download address from
 * resources, followed by one ShareTo row per configured share target. pullShareInfo runs the
 * request on the io scheduler and delivers on the main thread. It reports through the viewport the
 * fragment registers: closeLoading on each reply or error, and share with the built list on
 * success. getShare reads three parallel resource arrays by the same index.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Partake
import com.norlenor.gauss.model.Share
import com.norlenor.gauss.model.ShareTo
import com.norlenor.gauss.model.Source
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FragmentShareFriendVm : IviewModel<FragmentShareFriendVm.ShareView>()
{
    /**
     * Builds one ShareTo per entry in shareToName, with id and type equal to the index. Both
     * icon arrays are read at that same index, and a missing entry gives resource id 0. The list
     * is empty when the fragment has no context.
     */
    fun getShare(fragment: Fragment) : List<Any>
    {
        val list = ArrayList<Any>()
        fragment.context?.apply {
            val typedArray = resources.obtainTypedArray(R.array.shareToIcon)
            val rightTypedArray = resources.obtainTypedArray(R.array.shareToIconRight)
            val names = resources.getStringArray(R.array.shareToName)
            names.indices.forEach { it ->
                list.add(
                    ShareTo(
                        id = it,
                        image = Resources.idRes2String(this, typedArray.getResourceId(it, 0)),
                        imageRight = Resources.idRes2String(this, rightTypedArray.getResourceId(it, 0)),
                        name = names[it],
                        type = it
                    )
                )
            }
            // The typed arrays are recycled only after the loop, since getResourceId reads from
            // them on every pass.
            typedArray.recycle()
            rightTypedArray.recycle()
        }

        return list
    }

    fun pullShareInfo(fragment: Fragment)
    {
        // Nothing is requested while the fragment has no activity. The activity is also the
        // context given to RxReply and used for the logo and download string.
        fragment.activity?.apply activity@{
            // A null api skips the request, and with it every closeLoading call for this pull.
            getRemoteApi()?.pullShareInfo()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter {
                    val reply: Partake ? = it.body()
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxReply<Partake>(this){
                    // The spinner is stopped before the base handling runs, so it ends on every
                    // response whatever the base class does next.
                    override fun onNext(response: Response<Partake>) {
                        viewport?.closeLoading()
                        super.onNext(response)
                    }

                    // On error the base handling runs first, then the spinner and overlay are
                    // cleared.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    override fun onSuccess(result: Partake?)
                    {
                        // A fragment detached before the reply arrives gets no list update.
                        if (fragment.isAdded)
                        {
                            result?.apply {
                                val list = ArrayList<Any>()
                                // The Source goes first because the fragment's click handler reads
                                // the link from index 0. With three share names, for example, the
                                // list holds four items: Source at 0 and ShareTo ids 0 to 2 at
                                // positions 1 to 3.
                                list.add(Source(
                                        image = Resources.idRes2String(this@activity, R.mipmap.logo),
                                        title = sysValue,
                                        link = this@activity.getString(R.string.applicationDownloadAddress)))
                                list.addAll(getShare(fragment))

                                viewport?.share(list)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Reads share.json from assets, parses it with Gson as a wrapped Share response through the
     * TypeToken, and returns its data field cast to Share.
     */
    private fun createExample(fragment: Fragment): Share
    {
        val json = FileUtils.pullAssetsJson(fragment.context, "share.json")
        val type = object : TypeToken<com.norlenor.gauss.network.Response<Share>>(){}.type
        val response = Gson().fromJson<Any>(json, type) as com.norlenor.gauss.network.Response<Share>
        return response.data as Share
    }

    /**
     * Adds share to the base viewport; closeLoading, which pullShareInfo also calls, comes from
     * IviewModel.Viewport.
     */
    interface ShareView : IviewModel.Viewport
    {
        fun share(list: List<*>)
    }
}
