/*
 * Builds, uploads and submits product reviews for one order and reports the results to a
 * PostCommentView. getOrder reads the order JSON that startActivity puts in the launching intent
 * and turns each product not yet evaluated into a PostComment. pullSettlementNotice fetches the
 * wordbooks that getOrder needs before the list goes to the view. pushImage uploads one picture.
 * The pushPostReview overloads and pushComments send reviews as JSON, then close the loading state
 * and finish the activity.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Dictionary
import com.norlenor.gauss.model.Document
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.PostComment
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.model.Wordbook
import com.norlenor.gauss.network.RxAction
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Printf
import com.dornero.framework.util.Resources

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Response

/**
 * View model for the review screen; network calls go through remoteApi and the results reach the
 * screen through viewport.
 */
class FragmentPostCommentVm : IviewModel<FragmentPostCommentVm.PostCommentView>() {

    /**
     * Callbacks the view model drives on the main thread after each request finishes.
     */
    interface PostCommentView : IviewModel.Viewport {
        /**
         * Receives the built review list; isOver tells the view whether the list is short enough
         * to count as the last page.
         */
        fun comments(list: List<Any>?, isOver: Boolean)
        /**
         * Receives the first URL returned for an uploaded image.
         */
        fun upload(url:String)
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        var tag: String? = FragmentPostCommentVm::class.java.name
        /**
         * Used as the debug log tag in pushComments.
         */
        var tag0 = "javaClass"
    }

    /**
     * Parses the order from the host activity's intent and returns one PostComment for each
     * product whose evaluate flag is false; a missing extra makes Gson return null, so the result
     * is empty.
     */
    fun getOrder(fragment: Fragment, wordbooks: List<Wordbook>): MutableList<PostComment> {
        val list = mutableListOf<PostComment>()
        // The extra is keyed by the fragment's class name and holds the order JSON as its first
        // element, as written by startActivity.
        val jsonByte = fragment.activity?.intent?.getStringArrayExtra(fragment::class.java.name)

        val order = Gson().fromJson(jsonByte?.get(0), OrderStore::class.java)

        order?.storeProductOrderVOS?.forEach { storeProduct ->
            if (!storeProduct.evaluate) {
                // The account is read again for each product; toPostComment receives it with the
                // wordbooks and order number.
                val account = DataIO.readObject(fragment.context, Account::class.java)
                // The drawable resource string is appended last to each comment's images; both
                // toJson methods drop the final images entry when serializing.
                list.add(storeProduct.toPostComment(account, wordbooks, order.orderNo).apply {
                    fragment.context?.let { it ->
                        this.images?.add(Resources.idRes2String(it, R.drawable.rectangle_frame4_dotted_line_ffe4))
                    }
                })
            }
        }
        return list
    }

    /**
     * Fetches the wordbooks for the evaluate keyword, then builds the review list from the intent
     * and passes it to the view.
     */
    fun pullSettlementNotice(fragment: Fragment) {
        fragment.context?.run {
            remoteApi?.pullSettlementNotice(Dictionary.evaluate.keyword)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        // The filter only reads the body and always returns true, so every
                        // response reaches the subscriber.
                        it.body()?.content
                        true
                    }
                    ?.subscribe(object : RxReply<Team<Wordbook>>(this) {
                        override fun onSuccess(success: Team<Wordbook>?) {
                            success?.content?.let { wordbooks: List<Wordbook> ->
                                getOrder(fragment, wordbooks)?.let {
                                    // For example, 5 comments give isOver = 16 > 5 = true; 16 or
                                    // more give false.
                                    viewport?.comments(it, 16 > it.size)
                                }
                            }
                        }

                        // Loading is closed before the base class handles the response, so it
                        // closes whether the response succeeds or fails.
                        override fun onNext(t: Response<Team<Wordbook>>) {
                            viewport?.closeLoading()
                            super.onNext(t)
                        }

                        // Errors close loading only after the base class has handled them.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * Uploads the file as multipart form data under the field name "file" and reports the first
     * URL of the returned data.
     */
    fun pushImage(fragment: Fragment, file: File) {
        fragment.context?.run {
            Strategy.instance?.createFileFormData(file, "file")?.let { body ->
                remoteApi?.pushFile(body)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.filter {
                            it.body()
                            true
                        }
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(object : RxReply<Document>(this) {
                            override fun onSuccess(success: Document?) {
                                // Only element 0 is used; an empty or null data list sends nothing
                                // to the view.
                                success?.data?.get(0)?.let {
                                    viewport?.upload(it)
                                }
                            }

                            override fun onNext(t: Response<Document>) {
                                viewport?.closeLoading()
                                super.onNext(t)
                            }

                            override fun onFailure(failed: String?) {
                                super.onFailure(failed)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                viewport?.closeLoading()
                            }
                        })
            }
        }
    }


    /**
     * Submits one review and calls function when the request ends. It does not close loading or
     * finish the activity, because pushComments handles those steps once every item is done.
     */
    fun pushPostReview(fragment: Fragment, comment: PostComment, function: () -> Unit) {
        fragment.activity?.run {
            val uid = DataIO.readObject(fragment.context, Account::class.java).user?.user?.id
            val json = toJson(uid, comment)
            remoteApi?.pushPostReview(RequestBody.create("application/json".toMediaTypeOrNull(), json))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        it.body()?.data
                        true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxAction<Void>(this) {
                        // function is invoked from onNext, onSuccess and onError, so one request
                        // can call it more than once; pushComments removes the duplicates by
                        // index.
                        override fun onNext(t: Response<com.norlenor.gauss.network.Response<Void>>) {
                            super.onNext(t)
                            function.invoke()
                        }

                        override fun onSuccess(success: Void?) {
                            function.invoke()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            function.invoke()
                        }
                    })
        }
    }

    /**
     * Submits every review in one JSON array request, then shows a toast and closes the activity
     * on success.
     */
    fun pushPostReview(fragment: Fragment, list: List<*>) {
        fragment.activity?.run {
            val uid = DataIO.readObject(fragment.context, Account::class.java).user?.user?.id
            val json = toJson(uid, list)
            remoteApi?.pushPostReview(RequestBody.create("application/json".toMediaTypeOrNull(), json))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter {
                        it.body()?.data
                        true
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : RxAction<Void>(this) {
                        override fun onSuccess(success: Void?) {
                            ToastStyle.makeText(this@run, R.string.submitComplete, Toast.LENGTH_SHORT).show()
                            fragment.activity?.finish()
                        }

                        // Loading closes before the base class dispatches the response, as in
                        // pullSettlementNotice.
                        override fun onNext(t: Response<com.norlenor.gauss.network.Response<Void>>) {
                            viewport?.closeLoading()
                            super.onNext(t)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            viewport?.closeLoading()
                        }
                    })
        }
    }

    /**
     * Sends each review as its own request and completes once every request has reported back,
     * then closes loading, shows a toast and finishes the activity.
     */
    fun pushComments(fragment: Fragment, list: List<*>) {
        Observable.create<Int> { emitter ->
            // Post each comment once, reporting its index when its request finishes
            val done = mutableSetOf<Int>()
            // With no reviews the stream completes at once, so the screen still finishes.
            if (list.isEmpty()) emitter.onComplete()
            list.forEachIndexed { i, comment ->
                pushPostReview(fragment, comment as PostComment) {
                    // done.add returns false for an index already seen, so each index is emitted
                    // only once even when its callback fires again.
                    if (done.add(i)) {
                        emitter.onNext(i)
                        // Completion needs every index: with 3 reviews finishing in the order 1,
                        // 0, 2, the stream emits 1, 0, 2 and completes only after 2, when the set
                        // size reaches 3.
                        if (done.size == list.size) emitter.onComplete()
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Int> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Int) {
                        Printf.outDebug(tag0, "%s<<%s<<%d".format("pushComments", "onNext", t))
                    }

                    override fun onError(e: Throwable) {
                    }

                    // Runs once, on the main thread, after every request has ended, whether it
                    // failed or succeeded.
                    override fun onComplete() {
                        viewport?.closeLoading()
                        ToastStyle.makeText(fragment.context, R.string.submitComplete, Toast.LENGTH_SHORT).show()
                        fragment.activity?.finish()
                    }
                })
    }

    /**
     * Serializes one review into the flat JSON object that pushPostReview sends, with the images
     * joined by commas.
     */
    private fun toJson(uid: String?, comment: PostComment): String {
        val mapEntity = hashMapOf<String, Any?>().apply {
            this["orderNo"] = comment.orderNo
            this["spsId"] = comment.spsId
            this["spoId"] = comment.spsId
            this["storeProductId"] = comment.goodsId
            this["type"] = comment.level
            this["description"] = comment.comment
            this["uid"] = uid
            StringBuilder().also {

                // subList(0, size-1) leaves out the final entry, which is the drawable string that
                // getOrder appended.
                comment.images?.subList(0, comment.images!!.size-1)?.forEach { image ->
                    it.append(image).append(",")
                }
                this["images"] = it.apply {
                    // Removes the trailing comma, so "a,b," becomes "a,b"; an empty builder stays
                    // empty.
                    if (it.isNotEmpty()) it.deleteCharAt(it.length - 1)
                }.toString()
            }
        }
        return Gson().toJson(mapEntity)
    }

    /**
     * Serializes a list of reviews into a JSON array of the same maps, without the spoId key.
     */
    private fun toJson(uid: String?, comments: List<*>?): String {
        val jsonDate = mutableListOf<Any>().also { list ->
            comments?.forEach {
                // Every element must be a PostComment; any other type fails the cast.
                val comment = it as PostComment
                hashMapOf<String, Any?>().apply {
                    this["spsId"] = comment.spsId
                    this["orderNo"] = comment.orderNo
                    this["storeProductId"] = comment.goodsId
                    this["type"] = comment.level
                    this["description"] = comment.comment
                    this["uid"] = uid
                    val sb = StringBuilder()
                    // As in the single-review form, the final images entry is excluded and the
                    // trailing comma is trimmed below.
                    comment.images?.subList(0, comment.images!!.size-1)?.forEach { image ->
                        sb.append(image).append(",")
                    }
                    this@apply["images"] = sb.apply {
                        if (sb.isNotEmpty()) deleteCharAt(sb.length - 1)
                    }.toString()
                }.let { map ->
                    list.add(map)
                }
            }
        }
        return Gson().toJson(jsonDate)
    }

    /**
     * Opens the generic fragment host activity, with display extras and the target fragment name.
     */
    private fun startActivity(fragment: Fragment, fragmentStr: String, back: String, title: String, intention: Array<String>) {
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover")).apply {
            putExtra("fitsSystemWindows", true)
            putExtra("backgroundColor", fragment?.context?.let { ContextCompat.getColor(it, android.R.color.white) })
            putExtra("title", back)
            putExtra("keyword", title)
            putExtra("fragment", fragmentStr)
            // The intention array is stored under the fragment's own name, which is the key
            // getOrder reads back with getStringArrayExtra.
            putExtra(fragmentStr, intention)
        }
        // Request code 0 lets this fragment receive the host's result.
        fragment.startActivityForResult(intent, 0)
    }

    /**
     * Loads sample reviews from the postComment.json asset.
     */
    private fun createExample(fragment: Fragment): List<PostComment> {
        val jsonData = FileUtils.pullAssetsJson(fragment.context, "postComment.json")
        val list = object : TypeToken<com.norlenor.gauss.network.Response<List<PostComment>>>() {}.type
        // Parses the asset as a network Response wrapper through the TypeToken and returns only
        // its data list.
        return (Gson().fromJson<Any>(jsonData, list) as com.norlenor.gauss.network.Response<List<PostComment>>).data as List<PostComment>
    }

}
