package com.norlenor.gauss.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterMine
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.databinding.FragmentMineBind
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.ConsumerHotline
import com.norlenor.gauss.model.Intend
import com.dornero.framework.Intention
import com.dornero.framework.util.RegularUtils
import com.dornero.widget.recycler.DividerItemDecoration
import java.io.Serializable

/**
 * The mine tab: the account (nickname in the header row, masked phone), the menu rows of
 * mineFragmentClass with the open-order count, and the hotline row, which dials.
 */
class FragmentMine : IFragment<FragmentMineBind, FragmentMineVm>() {

    companion object {
        @JvmStatic
        fun newInstance() = FragmentMine()
    }

    private var adapter: AdapterMine? = null

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_mine, container, false)
        layout.findViewById<ImageView>(R.id.imageSpread).setOnClickListener(initClickListener())
        initRecycler(layout)
        return layout
    }

    private fun initRecycler(layout: View) {
        val refresh = layout.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isEnabled = true
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        context?.apply {
            recycler.addItemDecoration(
                DividerItemDecoration(
                    this, 1f, .5f, 0, resources.getDimension(R.dimen.margin1).toInt(),
                    ContextCompat.getColor(this, R.color.ff6)
                )
            )
        }
        adapter = AdapterMine(mutableListOf<Intend>())
        adapter?.setOnClickListener(object : AdapterMine.OnClickListener {
            override fun callPhone() {
                displayLoading()
                viewModel.pullConsumerHotline(this@FragmentMine)
            }
        })
        recycler.adapter = adapter
        refresh.setOnRefreshListener { viewModel.pullOrderCount(this) }
    }

    /**
     * The spread icon opens the share screen, as the home tab's does.
     */
    fun initClickListener() = View.OnClickListener {
        when (it?.id) {
            R.id.imageSpread -> {
                val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
                intent.putExtra("fitsSystemWindows", true)
                intent.putExtra("backgroundColor", context?.let { c -> ContextCompat.getColor(c, android.R.color.white) } as Serializable?)
                intent.putExtra("fragment", resources.getStringArray(R.array.mineFragmentClass)[2])
                intent.putExtra("keyword", getString(R.string.share))
                startActivity(intent)
            }
        }
    }

    /**
     * Every return to the tab shows the stored account again (it may have been edited) and
     * reloads the order count.
     */
    override fun onResume() {
        super.onResume()
        val phone = DataIO.readObject(context, Account::class.java)?.user?.user?.phone
        binding.textAccountLogin.text = RegularUtils.hidePhone(phone)
        adapter?.update(viewModel.getMine(this), true)
        viewModel.pullOrderCount(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentMineVm::class.java)
        viewModel.setViewport(object : FragmentMineVm.MineView {
            override fun mine(list: List<Intend>) {
                adapter?.update(list, true)
            }

            override fun consumerHotline(hotline: ConsumerHotline) {
                if (TextUtils.isEmpty(hotline.sysValue)) return
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(String.format("%s:%s", "tel", hotline.sysValue))))
            }

            override fun closeLoading() {
                binding.refresh.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
                hideLoading()
            }
        })
    }
}
