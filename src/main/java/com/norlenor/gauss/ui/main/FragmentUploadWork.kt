/*
 * Shows a form for submitting an artwork image together with the author's name, age, school,
 * contact details and introduction, either as a draft or for upload. Tapping the image opens a
 * photo-source dialog, and the chosen file is pushed through the view model. Its viewport callback
 * stores the returned URL in binding.url and the returned image id in the tag of textHintSize.
 * Submitting checks the URL and every text field, then shows loading and passes the values and
 * that stored id to the view model's submit. On creation the view model is obtained, the viewport
 * is assigned and any draft passed in the launching intent refills the form.
 */
package com.norlenor.gauss.ui.main

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentUploadWorkBind
import com.norlenor.gauss.model.Document
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.image.view.DialogFragmentPhotoSource
import java.io.File

class FragmentUploadWork : IFragment<FragmentUploadWorkBind, FragmentUploadWorkVm>() {
    companion object {
        fun newInstance(): FragmentUploadWork {
            return FragmentUploadWork()
        }
    }

    /**
     * Inflates the layout and attaches one shared listener to the image and to both action texts,
     * then returns the inflated view.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_upload_work, container, false)

        val click = initClickListener()

        view.findViewById<ImageView>(R.id.image).setOnClickListener(click)
        view.findViewById<TextView>(R.id.textSaveAsDraft).setOnClickListener(click)
        view.findViewById<TextView>(R.id.textUploadWork).setOnClickListener(click)

        return view
    }

    /**
     * Wraps handleClick so that all three views share one listener, which dispatches on the
     * clicked view's id.
     */
    fun initClickListener(): View.OnClickListener {

        return View.OnClickListener { v ->
            handleClick(v)
        }
    }

    private fun handleClick(view: View?) {
        // A null view, or an id that matches none of the three ids, falls through every check and
        // does nothing.
        val id: Int? = view?.id

        // 从相册选择作品
        if (id != null && id == R.id.image) {
            initPhotoSource()
            return
        }

        // 作品保存为草稿
        if (id != null && id == R.id.textSaveAsDraft) {
            // false marks a draft, which submit sends as status 0, while true sends status 1.
            uploadWork(false)
            return
        }

        // 上传作品
        if (id != null && id == R.id.textUploadWork) {
            uploadWork(true)
            return
        }
    }

    /**
     * Checks run in a fixed order: the image URL first, then name, age, school, contact details
     * and introduction. Only the first empty one is reported, using that field's hint as the toast
     * text, and nothing is submitted. For example, with every field filled but no image picked,
     * the pleaseUploadWork toast is shown and the method returns.
     */
    private fun uploadWork(isUpload: Boolean) {
        if (TextUtils.isEmpty(binding.url)) {
            ToastStyle.makeText(context, R.string.pleaseUploadWork, Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(binding.editName.text)) {
            ToastStyle.makeText(context, binding.editName.hint, Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(binding.editAge.text)) {
            ToastStyle.makeText(context, binding.editAge.hint, Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(binding.editSchool.text)) {
            ToastStyle.makeText(context, binding.editSchool.hint, Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(binding.editContactDetails.text)) {
            ToastStyle.makeText(context, binding.editContactDetails.hint, Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(binding.editPresentation.text)) {
            ToastStyle.makeText(context, binding.editPresentation.hint, Toast.LENGTH_SHORT).show()
            return
        }

        // The loading indicator stays up until the view model calls closeLoading from onNext or
        // onError of the request.
        displayLoading()

        // The URL is known to be non-empty here. The tag holds the image id set by the upload
        // callback or by the draft restore.
        viewModel?.submit(
            this,
            binding.url!!,
            binding.editName.text.toString(),
            binding.editSchool.text.toString(),
            binding.editContactDetails.text.toString(),
            binding.editPresentation.text.toString(),
            binding.editAge.text.toString(),
            binding.textHintSize.tag as Int,
            isUpload
        )
    }

    /**
     * 从相册选择作品
     */
    private var dialogFragmentPhotoSource: DialogFragmentPhotoSource? = null
    /**
     * The dialog is created once and reused, so later taps only call display again.
     */
    private fun initPhotoSource() {
        if (dialogFragmentPhotoSource == null) {
            dialogFragmentPhotoSource = DialogFragmentPhotoSource().apply {
                setEventResult(object: DialogFragmentPhotoSource.EventResult {
                    override fun onResult(uri: Uri?, file: File?, extra: String?) {

                        // A null file is ignored, so no loading is shown and no upload starts.
                        file?.let {
                            displayLoading()

                            viewModel?.pushImage(this@FragmentUploadWork, file)
                        }
                    }
                })
            }
        }

        dialogFragmentPhotoSource?.display(activity)
    }

    /**
     * The photo dialog opens only when at least three results came back and the first three are
     * all granted. Any denial leaves it closed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //3 所有获得权限
        if (grantResults.size >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED
        ) {
            dialogFragmentPhotoSource?.show(childFragmentManager, DialogFragmentPhotoSource::class.java.name)
        }
    }

    /**
     * The viewport is assigned before any upload or submit can run, so that their callbacks reach
     * this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(FragmentUploadWorkVm::class.java)

        viewModel?.viewport = object : FragmentUploadWorkVm.UploadWorkView {
            // 上传作品
            override fun upload(document: Document) {
                binding.textChange.visibility = View.VISIBLE
                // The first element of document.data is taken as the image URL.
                binding.url = document.data?.get(0)

                // 保存图片 ID
                binding.textHintSize.tag = document.id
            }

            // 关闭加载框
            override fun closeLoading() {
                hideLoading()
            }
        }

        // 草稿作品恢复
        viewModel?.getWorkDraft(this)?.let {
            binding.textChange.visibility = View.VISIBLE
            binding.url = it.imageUrl

            // 保存图片 ID
            binding.textHintSize.tag = it.tqcId

            binding.editName.setText(it.author)
            binding.editAge.setText(it.age.toString())
            binding.editSchool.setText(it.campus)
            binding.editContactDetails.setText(it.telephone)
            binding.editPresentation.setText(it.introduce)
        }
    }
}
