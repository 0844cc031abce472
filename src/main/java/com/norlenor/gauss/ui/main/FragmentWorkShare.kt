/*
 * Shows a share panel for a work order and lets the user save it as an image. The layout is
 * inflated with only the download text wired to a click listener; the listener captures the nested
 * scroll view as a bitmap, saves it to the gallery as WEBP and toasts the outcome. Once the
 * activity exists, the fragment gets its view model, routes closeLoading to hideLoading, and fills
 * the bound url and share text from the string array the launching intent carried.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentWorkShareBind
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.image.utils.ImageUtils
import com.dornero.image.utils.Screenshot

class FragmentWorkShare: IFragment<FragmentWorkShareBind, FragmentWorkShareVm>() {

    companion object {
        fun newInstance(): FragmentWorkShare {return FragmentWorkShare()}
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_work_share, container, false)
        val listener = initClickListener()

        view.findViewById<TextView>(R.id.textDownload).setOnClickListener(listener)
        return view
    }

    /**
     * 创建点击事件监听
     */
    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when(it?.id) {
                R.id.textDownload -> {
                    val bitmap = Screenshot.scrollViewScreenShot(binding.nestedScroll)
                    // A null file name means saving failed: the failure toast is shown and the
                    // labelled return leaves the listener, so the success toast below is skipped.
                    val fileName = ImageUtils.saveImageToGallery(activity, bitmap, ImageUtils.ImageExtend.WEBP) ?: let {
                        ToastStyle.makeText(context, getString(R.string.downloadFailed), Toast.LENGTH_SHORT).show()
                        return@OnClickListener
                    }

                    ToastStyle.makeText(context, getString(R.string.downloadCompleted), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * 启动ActivityFragmentCover显示指定的Fragment
     *
     * @param fragment 启动Fragment
     * @param keyword 启动Fragment关键字
     * @param parameter 启动Fragment传递的参数数组
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let {ContextCompat.getColor(it, android.R.color.white)})
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        // The vararg arrives as a string array stored under the fragment name, which is where
        // getStringArrayExtra in the view models looks when that name is the target's class name.
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(FragmentWorkShareVm::class.java)
        viewModel?.setViewport(object : FragmentWorkShareVm.WorkShareView {
            override fun closeLoading() {
                this@FragmentWorkShare.hideLoading()
            }
        })

        // Element 0 is the url and element 1 the share text, so the array needs at least two
        // entries; with no array nothing is bound.
        viewModel?.getWork(this)?.let {
            binding.url = it[0]
            binding.textWorkShare.text = it[1]
        }
    }
}
