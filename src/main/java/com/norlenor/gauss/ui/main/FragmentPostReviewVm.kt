/*
 * Handles the network work for the post-review screen: uploading one image file, and sending a
 * rating with its comment. Both requests subscribe on the io scheduler, deliver on the main thread
 * and report to the PostReviewView viewport the fragment has set. That viewport hides loading on
 * every response or error and takes the url of each accepted image. A successful review submission
 * shows a toast and finishes the host activity.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Document
import com.norlenor.gauss.network.RxAction
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import retrofit2.Response

class FragmentPostReviewVm : IviewModel<FragmentPostReviewVm.PostReviewView>() {

    /**
     * upload receives the first data entry of each successful image reply.
     */
    interface PostReviewView : IviewModel.Viewport {

        fun upload(url: String)
    }

    /**
     * Reads a string-array extra keyed by the fragment's class name. The value returned comes from
     * Resources.getAssets for a fixed asset path.
     */
    fun getOrder(fragment: Fragment): String? {

        fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)
        return Resources.getAssets("res/笔袋.png")
    }

    /**
     * Does nothing if the fragment has no context or Strategy yields no form part. The file is
     * sent as a multipart field named imageFile.
     */
    fun pushImage(fragment: Fragment, file: File) {

        fragment.context?.let {

            val filePart = Strategy.instance?.createFileFormData(file, "imageFile")

            filePart?.let { it1 ->
                this.getRemoteApi()?.pushFile(it1)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter { t ->
                        t.body()
                        true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxReply<Document>(it) {
                        // Hides loading on every response before passing it on to RxReply's own
                        // handling.
                        override fun onNext(it: Response<Document>) {
                            this@FragmentPostReviewVm.viewport?.closeLoading()
                            super.onNext(it)
                        }
                        // Only the first entry of data is used, as the image url. If the message,
                        // data or that entry is null, the viewport gets nothing.
                        override fun onSuccess(message: Document?) {
                            message?.let {
                                message.data?.let { data ->
                                    data[0]?.let { url ->
                                        viewport?.upload(url)
                                    }
                                }
                            }
                        }

                        override fun onFailure(t: String?) {
                            super.onFailure(t)
                        }

                        // Transport errors also hide loading, after the base handling runs.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            this@FragmentPostReviewVm.viewport?.closeLoading()
                        }
                    })
            }

        }
    }

    /**
     * Runs only while the fragment is attached to an activity. That activity serves as the context
     * for reply handling and for the toast.
     */
    fun pushPostReview(fragment: Fragment, list: List<*>,
                       conment: String, rating: Int) {

        fragment.activity?.let {
            this.getRemoteApi()?.pushPostReview(rating, conment)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { t ->
                    t.body()?.data
                    true
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object: RxAction<Void>(it){
                    override fun onNext(it: Response<com.norlenor.gauss.network.Response<Void>>) {
                        this@FragmentPostReviewVm.viewport?.closeLoading()
                        super.onNext(it)
                    }

                    // The toast uses the activity captured above, and finishing that activity
                    // closes the review screen.
                    override fun onSuccess(message: Void?) {
                        ToastStyle.makeText(it,
                            R.string.submitComplete, Toast.LENGTH_SHORT) .show()
                        fragment.activity?.finish()
                    }

                    // Hides loading after the base error handling, as pushImage does.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        this@FragmentPostReviewVm.viewport?.closeLoading()
                    }
                })
        }
    }

    /**
     * Builds an intent for the action resolved from ActivityFragmentCover and starts it for result
     * with request code 0. Note the argument mapping: back goes under the title key, title under
     * keyword, and parameter under a key equal to fragmentStr.
     */
    private fun startActivity(fragment: Fragment, fragmentStr: String, back: String, title: String,
                              parameter: Array<String>) {
        var intent1 = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
        intent1.putExtra("fitsSystemWindows", true)

        // Stays null when the fragment has no context. In that case a null value is put as
        // backgroundColor.
        var color: Int? = null
        fragment.context?.let {
            color = ContextCompat.getColor(it, android.R.color.white)
        }

        intent1.putExtra("backgroundColor", color)
        intent1.putExtra("title", back)
        intent1.putExtra("keyword", title)
        intent1.putExtra("fragment", fragmentStr)
        intent1.putExtra(fragmentStr, parameter)

        fragment.startActivityForResult(intent1, 0)
    }
}
