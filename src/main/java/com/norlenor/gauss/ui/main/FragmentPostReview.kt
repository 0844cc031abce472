/*
 * Shows a review screen where the user picks one of three rating labels, types a comment, attaches
 * photos and submits them. The three rating labels and the confirm label share one click listener,
 * and the recycler lists image entries that end with an add-photo frame. A picked photo goes to
 * the view model's pushImage, either from the photo-source dialog's callback or from
 * onActivityResult. The view model answers through the PostReviewView viewport set in
 * onActivityCreated, which hides the loading indicator and puts each uploaded url into the list.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterPostReview
import com.norlenor.gauss.databinding.FragmentPostReviewBind
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.util.Resources
import com.dornero.image.view.DialogFragmentPhotoSource

import java.io.File

class FragmentPostReview : IFragment<FragmentPostReviewBind, FragmentPostReviewVm>() {

    /**
     * Created on the first tap of the add-photo frame and reused after that. It stays null until
     * then, so the permission and activity-result handlers do nothing before that tap.
     */
    private var dialogFragmentPhotoSource: DialogFragmentPhotoSource? = null

    companion object {

        fun newInstance(): FragmentPostReview {
            return FragmentPostReview()
        }
    }

    override fun viewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Listeners are attached to views found by id in this inflated layout, while the click
        // handler and confirm read the widgets through binding.
        val layout = inflater.inflate(R.layout.fragment_post_review, container, false)
        this.initRecycler(layout)

        val clickListener = this.initClickListener()
        layout.findViewById<TextView>(R.id.textPraise)
            .setOnClickListener(clickListener)
        layout.findViewById<TextView>(R.id.textAverage)
            .setOnClickListener(clickListener)
        layout.findViewById<TextView>(R.id.textBadReview)
            .setOnClickListener(clickListener)
        layout.findViewById<TextView>(R.id.textConfirm)
            .setOnClickListener(clickListener)
        return layout
    }

    private fun initRecycler(layout: View) {
        val recycler =
            layout.findViewById<RecyclerView>(R.id.recycler)
        // Four columns laid out vertically and not reversed, so the images wrap into rows of four.
        recycler.layoutManager = GridLayoutManager(
            this.context,
            4,
            RecyclerView.VERTICAL,
            false
        )

        // Starts with one entry, the string form of the dotted-frame drawable id, which serves as
        // the add-photo tile and stays last. If there is no context, nothing is added.
        val list: MutableList<String> = ArrayList()
        this.context?.let {
            list.add(Resources.idRes2String(it, R.drawable.rectangle_frame4_dotted_line_ffe4))
        }
        // Whatever AdapterPostReview routes to onClick opens the photo-source dialog.
        recycler.adapter = object : AdapterPostReview(list) {
            override fun onClick(view: View) {
                this@FragmentPostReview.initPhotoSource()
            }
        }
    }

    /**
     * One listener serves four labels. The three rating labels behave like a radio group: the
     * tapped one is selected and the other two are cleared, so a tap here leaves exactly one
     * rating selected.
     */
    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v?.id) {
                R.id.textPraise -> {
                    v.isSelected = true
                    this.binding.textAverage.isSelected = false
                    this.binding.textBadReview.isSelected = false
                }
                R.id.textAverage -> {
                    v.isSelected = true
                    this.binding.textPraise.isSelected = false
                    this.binding.textBadReview.isSelected = false
                }
                R.id.textBadReview -> {
                    v.isSelected = true
                    this.binding.textPraise.isSelected = false
                    this.binding.textAverage.isSelected = false
                }
                R.id.textConfirm -> this.confirm()
            }
        }
    }

    /**
     * Checks the input before sending. With no rating selected it shows the select-review toast.
     * With a rating but an empty comment it shows the comment field's hint as a toast and stops.
     * Otherwise it turns the selection into a number and submits.
     */
    private fun confirm() {

        // praise = 2, average = 1, bad review = 0
        var rating = 0

        if (this.binding.textPraise.isSelected ||
            this.binding.textAverage.isSelected || this.binding.textBadReview.isSelected
        ) {

            val content: String =
                this.binding.editComment.text?.toString()
                    ?: ""

            if (TextUtils.isEmpty(content)) {
                ToastStyle.makeText(
                    this.context,
                    this.binding.editComment.hint,
                    android.widget.Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            // Bad review fails both tests and keeps the initial 0. For example, selecting only
            // textAverage gives 1.
            if (this.binding.textPraise.isSelected) {
                rating = 2
            } else if (this.binding.textAverage.isSelected) {
                rating = 1
            }

            // Loading stays visible until the view model calls closeLoading on the viewport.
            this.displayLoading()
            // The adapter list is passed as it is, trailing frame entry included.
            this.viewModel?.pushPostReview(
                this, (binding.recycler.adapter as AdapterPostReview).list,
                content, rating
            )

        } else {
            ToastStyle.makeText(
                this.context,
                R.string.pleaseSelectReview,
                android.widget.Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * The dialog's result callback uploads only when a File comes back and shows loading first.
     * The uri and path arguments are not read.
     */
    internal fun initPhotoSource() {
        if (dialogFragmentPhotoSource == null) {
            dialogFragmentPhotoSource = DialogFragmentPhotoSource()
            dialogFragmentPhotoSource?.setEventResult(object :
                DialogFragmentPhotoSource.EventResult {
                override fun onResult(uri: Uri?, file: File?, filePath: String?) {
                    file?.let {
                        this@FragmentPostReview.displayLoading()
                        viewModel.pushImage(this@FragmentPostReview, it)
                    }
                }
            })
        }
        // Runs on every tap, including those after the first, with whatever activity is attached
        // now.
        dialogFragmentPhotoSource?.display(this.activity)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Shows the dialog only when at least three results came back and the first three are all
        // granted, whatever the request code. Any other outcome is ignored with no message.
        if (grantResults.size >= 3 &&
            (grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
            (grantResults[1] == PackageManager.PERMISSION_GRANTED) &&
            (grantResults[2] == PackageManager.PERMISSION_GRANTED)
        ) {
            this.dialogFragmentPhotoSource?.show(
                this.childFragmentManager,
                DialogFragmentPhotoSource::class.java.name
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uploads whatever file the dialog currently holds after any successful activity result,
        // regardless of request code.
        if (resultCode != Activity.RESULT_OK) return
        this.dialogFragmentPhotoSource?.file?.let {
            this.displayLoading()
            this.viewModel.pushImage(this, it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned for this fragment's
        // lifetime.
        this.viewModel = ViewModelProvider(this).get(FragmentPostReviewVm::class.java)
        this.viewModel.setViewport(object : FragmentPostReviewVm.PostReviewView {
            override fun closeLoading() {
                this@FragmentPostReview.hideLoading()
            }

            // Example: the list [frame] becomes [url, frame], and a second upload turns [url1,
            // frame] into [url1, url2, frame].
            override fun upload(url: String) {

                val adapter = binding.recycler.adapter as AdapterPostReview

                val list = adapter.list

                // the last item is the "add image" frame; put the uploaded url in its place and re-append the frame
                val frame = list[list.size - 1]

                list[list.size - 1] = url

                if (adapter.list.size > 0) {
                    list.add(frame)
                    // Refreshes position 1 and reports the frame inserted at 2 in the example above.
                    adapter.notifyItemChanged(list.size - 2)
                    adapter.notifyItemInserted(list.size - 1)
                } else {
                    adapter.notifyItemChanged(list.size - 1)
                }
            }
        })

        // A non-null value is bound into the layout through setUrl. A null one leaves the binding
        // untouched.
        this.viewModel.getOrder(this)?.let {
            binding.setUrl(it)
        }
    }
}
