/*
 * Shows a list of comment rows, lets the user attach photos to a row, and submits all rows at
 * once. A row click records the row's index and opens a photo-source dialog. A picked file, from
 * the dialog's callback or from onActivityResult, is uploaded by the view model. The view model's
 * upload callback inserts the returned URL into that row and resets the index to -1.
 * onActivityCreated sets the view model and its viewport and starts the first pull, and list data
 * arrives through comments, which hands it to the adapter.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterPostComment
import com.norlenor.gauss.databinding.FragmentPostCommentBind
import com.norlenor.gauss.model.PostComment
import com.dornero.image.view.DialogFragmentPhotoSource
import com.dornero.widget.recycler.DividerItemDecoration

import java.io.File

class FragmentPostComment : IFragment<FragmentPostCommentBind, FragmentPostCommentVm>() {

    /**
     * Created in initRecycler; confirm reads its list for submission.
     */
    private var adapter: AdapterPostComment? = null
    /**
     * Row waiting for an uploaded image; -1 means none, and both onActivityResult and upload
     * return early in that state.
     */
    private var index = -1

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_post_comment, container, false).apply {
            initRecycler(this)
            val onClickListener = initClickListener()
            findViewById<TextView>(R.id.textConfirm).setOnClickListener(onClickListener)
        }
    }

    private fun initRecycler(layout: View) {
        // Pull-to-refresh is turned off for this screen.
        layout.findViewById<SwipeRefreshLayout>(R.id.refresh).isEnabled = false
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The divider is added only when the fragment has a context; its spacing comes from
        // margin8 and its colour is transparent, so rows are separated by a gap rather than a
        // visible line.
        context?.apply {
            recycler.addItemDecoration(
                DividerItemDecoration(
                    this,
                    1.0f,
                    0.5f,
                    0,
                    this@FragmentPostComment.resources.getDimension(R.dimen.margin8).toInt(),
                    ContextCompat.getColor(this, android.R.color.transparent)
                )
            )
        }
        // Starts empty; rows arrive through the viewport's comments callback.
        val mutableListOf = mutableListOf<PostComment>()
        adapter = object : AdapterPostComment(mutableListOf) {
            override fun onClick(view: View) {
                // The clicked view's id is taken as the row position that upload later writes
                // into.
                index = view.id
                initPhotoSource()
            }
        }
        recycler.adapter = adapter
    }

    /**
     * Routes clicks by view id; only textConfirm is handled.
     */
    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it?.id) {
                R.id.textConfirm -> {
                    confirm()
                }
            }
        }
    }

    /**
     * Submits the whole adapter list in one call.
     */
    private fun confirm() {
        displayLoading()
        this.adapter?.list?.also {
            viewModel?.pushComments(this, it)
        }
    }

    private var dialogFragmentPhotoSource: DialogFragmentPhotoSource? = null

    /**
     * The dialog is created once and reused, so its result listener is registered a single time
     * and later calls only show it again.
     */
    private fun initPhotoSource() {
        if (dialogFragmentPhotoSource == null) {
            dialogFragmentPhotoSource = DialogFragmentPhotoSource()
            dialogFragmentPhotoSource?.setEventResult(object : DialogFragmentPhotoSource.EventResult {
                override fun onResult(uri: Uri?, file: File?, path: String?) {
                    // Only a File starts an upload; a result with just a uri or path is ignored.
                    file?.also {
                        displayLoading()
                        viewModel?.pushImage(this@FragmentPostComment, it)
                    }
                }
            })
        }
        dialogFragmentPhotoSource?.display(activity)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog is shown only when at least three results came back and the first three are
        // all granted; any denial leaves it closed.
        if (grantResults.size >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            dialogFragmentPhotoSource?.show(childFragmentManager, DialogFragmentPhotoSource::class.java.name)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This ignores the request code: a successful result uploads the dialog's current file,
        // if it has one and a row is waiting for it.
        if (resultCode != Activity.RESULT_OK || index == -1) return
        dialogFragmentPhotoSource?.file?.also {
            displayLoading()
            viewModel?.pushImage(this, it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before the viewport is assigned and before
        // pullSettlementNotice is called.
        viewModel = ViewModelProvider(this).get(FragmentPostCommentVm::class.java)
        viewModel?.viewport = object : FragmentPostCommentVm.PostCommentView {
            override fun comments(list: List<Any>?, isOver: Boolean) {
                // The unchecked cast treats the delivered items as PostComment.
                adapter?.update(list as MutableList<PostComment>?, true)
            }

            override fun closeLoading() {
                this@FragmentPostComment.hideLoading()
            }

            override fun upload(url: String) {
                // Ignores results when no row is waiting.
                if (index == -1) return
                (adapter?.list?.get(index) as PostComment).images?.also {
                    // Inserts before the last entry so that entry stays last, e.g. images [a, b,
                    // x] become [a, b, url, x]; an empty list gives index -1 and throws.
                    it.add(it.size - 1, url)
                }
                adapter?.notifyItemChanged(index)
                // Reset so a later result is not applied to this row again.
                index = -1
            }
        }
        displayLoading()
        viewModel?.pullSettlementNotice(this)
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): FragmentPostComment {
            return FragmentPostComment()
        }
    }
}
