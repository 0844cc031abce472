/*
 * Backs the upload form. pushImage sends a chosen file as a multipart part and reports the
 * returned Document through the viewport. submit builds a JSON object from the form values and any
 * draft, then posts it. Both requests run on the IO scheduler and deliver results on the main
 * thread. They route results through RxReply subclasses that call closeLoading in onNext and
 * onError. getWorkDraft and submit both read the hosting activity's intent extra keyed by the
 * fragment's class name.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.Document
import com.norlenor.gauss.model.EntryRegistration
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class FragmentUploadWorkVm : IviewModel<FragmentUploadWorkVm.UploadWorkView>() {
    /**
     * The callback the fragment implements. upload receives the Document of a pushed image, and
     * closeLoading comes from the base Viewport.
     */
    interface UploadWorkView : IviewModel.Viewport {
        fun upload(document: Document)
    }

    /**
     * 获取草稿作品
     */
    fun getWorkDraft(fragment: Fragment): EntryRegistration? {
        // 创建 Fragment 时传入的参数
        val value = fragment.activity?.intent?.getStringArrayExtra("${fragment::class.java.name}")?.get(0)

        // Only the first string of the extra is parsed. A syntax error is printed and yields null,
        // and a plain non-JSON string such as an saId also ends here as null.
        try {
            return Gson().fromJson<EntryRegistration>(value, EntryRegistration::class.java) as EntryRegistration?
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * 上传作品
     */
    fun pushImage(fragment: Fragment, file: File) {
        // A missing context, Strategy instance or multipart part each ends the method before any
        // request is made.
        val context = fragment.context ?: return

        // 获取安全策略
        val strategy = Strategy.getInstance() ?: return

        // 创建文件 body 对象
        val part: MultipartBody.Part = strategy.createFileFormData(file, "file") ?: return

        // 推送图像
        remoteApi?.pushFile(part)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { response ->
                val document: Document? = response.body()

                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Document>(context) {
                override fun onError(e: Throwable) {
                    super.onError(e)

                    viewport?.closeLoading()
                }

                override fun onFailure(result: String?) {
                    super.onFailure(result)
                }

                // Only a non-null Document is forwarded to the viewport.
                override fun onSuccess(result: Document?) {
                    result?.let {
                        viewport?.upload(it)
                    }
                }

                // Loading is closed for every delivered response, before the base handling runs.
                override fun onNext(response: Response<Document>) {
                    viewport?.closeLoading()

                    super.onNext(response)
                }
            })
    }

    /**
     * 提交作品
     */
    fun submit(
        fragment: Fragment,
        imageUrl: String,
        name: String,
        school: String,
        contactDetails: String,
        introduction: String,
        age: String,
        tqcId: Int,
        isUpload: Boolean
    ): Boolean {
        val userDetails = DataIO.readObject<Account>(fragment.context, Account::class.java)
        // With no stored account, uid is sent as an empty string.
        val id: String = userDetails?.user?.user?.id ?: ""

        // 需要的参数
        val params: HashMap<String?, Any?> = HashMap()

        // 不是新增的情况
        getWorkDraft(fragment)?.let {
            params["activityNo"] = it.works!!
            params["id"] = it.id!!
            params["saId"] = it.saId!!
        }

        // 如果 Fragment 里边有传参过来
        if (!params.keys.contains("saId")) {
            params["saId"] = fragment.activity?.intent?.getStringArrayExtra("${fragment::class.java.name}")?.get(0) as Any
        }

        // 地址
        params["address"] = ""

        // 是否参与投票
        params["isVote"] = true

        // 获奖情况
        params["rewardStatus"] = 0

        // 状态
        params["status"] = if (isUpload) 1 else 0

        // 作品 ID
        params["tqcId"] = tqcId

        // 作者 ID
        params["uid"] = id

        // 年龄
        params["userAge"] = age

        // 作者真实姓名
        params["userName"] = name

        // 作者手机号
        params["userPhone"] = contactDetails

        // 学校名称
        params["userSchool"] = school

        // 作品
        params["userWorks"] = imageUrl

        // 作品简介
        params["worksInfo"] = introduction

        // Gson 转 Json
        val json = Gson().toJson(params)

        pushUploadWork(fragment, json)

        // Returns true whenever the request has been dispatched, without waiting for the server's
        // answer.
        return true
    }

    // 提交数据
    private fun pushUploadWork(fragment: Fragment, parameter: String) {
        val context = fragment.context ?: return

        // The JSON string is sent as the request body with the application/json media type.
        remoteApi?.pushUploadWork(RequestBody.create("application/json".toMediaTypeOrNull(), parameter))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter { response ->
                val `object`: Void? = response.body()

                true
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxReply<Void>(context) {
                override fun onError(e: Throwable) {
                    super.onError(e)

                    viewport?.closeLoading()
                }

                // On success, the uploadCompleted toast is shown and the hosting activity is
                // finished, which closes the form.
                override fun onSuccess(result: Void?) {
                    ToastStyle.makeText(context, R.string.uploadCompleted, Toast.LENGTH_SHORT).show()

                    fragment.activity?.finish()
                }

                override fun onNext(response: Response<Void>) {
                    viewport?.closeLoading()
                    super.onNext(response)
                }
            })
    }

    /**
     * Builds an intent for the action that Intention.getAction resolves for
     * "ActivityFragmentCover" and starts it with request code 0. The parameter array goes under
     * the key fragmentStr, the same class-name key convention that getWorkDraft reads.
     */
    private fun startActivity(fragment: Fragment, fragmentStr: String, back: String, title: String, parameter: Array<String>) {
        val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))

        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor",
            if (fragment.context == null) {
                null
            } else {
                ContextCompat.getColor(fragment.context!!, android.R.color.white)
            } as Serializable?
        )
        intent.putExtra("title", back)
        intent.putExtra("keyword", title)
        intent.putExtra("fragment", fragmentStr)
        intent.putExtra(fragmentStr, parameter)
        fragment.startActivityForResult(intent, 0)
    }
}
