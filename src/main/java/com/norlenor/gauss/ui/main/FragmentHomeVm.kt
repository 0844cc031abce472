/*
 * Runs the home screen's data work: it fetches carousel, territory and product data through
 * remoteApi and passes each result to the attached HomeView viewport on the main thread.
 * pullHomeHead chains three requests in a fixed order, while pullStationery loads one further page
 * of products. pushAlterGoods posts a goods change as JSON and runs a callback on success. The
 * companion's size is shared by every product request as the page size and decides when the list
 * is over. Private helpers build sample lists from asset JSON and an Intent for a hosted fragment
 * screen.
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
import com.norlenor.gauss.model.Banner
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.HotGoodsEntity
import com.norlenor.gauss.model.Merchandise
import com.norlenor.gauss.model.Res
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.model.Territory
import com.norlenor.gauss.network.RemoteApi
import com.norlenor.gauss.network.RxReply
import com.norlenor.gauss.network.Response as ApiResponse
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

/**
 * 主页逻辑处理
 */

class FragmentHomeVm : IviewModel<FragmentHomeVm.HomeView>(){
    /**
     * Requests run strictly one after another: carousel, then territory, then page 0 of products.
     * Each result is shown on the main thread before the next request is sent on the io scheduler.
     * If any request fails, the later ones are never sent, and onError closes the loading view.
     */
    fun pullHomeHead(fragment: Fragment) {
        // Nothing is requested when the fragment is detached and activity is null.
        fragment.activity?.let { activity ->
                remoteApi?.pullHomeCarousel()?.
                subscribeOn(Schedulers.io())?.
                observeOn(AndroidSchedulers.mainThread())?.
                filter {
                    // A null body skips the viewport update but does not stop the chain.
                    it.body()?.let { list ->
                        viewport?.carousel(list.map{ carousel -> carousel.toBanner() })
                    }
                    // The filter always passes, so it serves only as a main-thread side effect
                    // between requests.
                    return@filter true
                }?.
                observeOn(Schedulers.io())?.
                flatMap {
                    remoteApi?.pullTerritory()!!
                }?.
                observeOn(AndroidSchedulers.mainThread())?.
                filter {
                    it.body()?.let { list ->
                        viewport?.territory(list.map{ classify -> classify.toTerritory() })
                        // An empty HotGoodsEntity is pushed only when a territory body exists, so
                        // the section always gets a value along with the territory list.
                        viewport?.hotGoods(HotGoodsEntity())
                    }
                    return@filter true
                }?.
                observeOn(Schedulers.io())?.
                flatMap {
                    // Always fetches page 0 here; later pages come through pullStationery.
                    remoteApi?.pullProducts("sort,asc", 0, size)!!
                }?.
                observeOn(AndroidSchedulers.mainThread())?.
                filter {
                    it.body()
                    return@filter true
                }?.
                observeOn(Schedulers.io())?.
                observeOn(AndroidSchedulers.mainThread())?.
                subscribe(object : RxReply<Team<Merchandise>>(activity) {
                    // isOver is true when the page is shorter than size. With size 16, a page of
                    // 10 gives true (last page) and a page of 16 gives false.
                    override fun onSuccess(t: Team<Merchandise>?) {
                        t?.content?.let { content ->
                            viewport?.stationery(content, size > content.size)
                        }
                    }

                    // The loading view is closed before the base class handles the response, so it
                    // closes whatever the outcome of the response.
                    override fun onNext(t: Response<Team<Merchandise>>) {
                        viewport?.closeLoading()
                        super.onNext(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        viewport?.closeLoading()
                    }

                    // Closing again on completion is harmless and covers a stream that ends
                    // without onNext.
                    override fun onComplete() {
                        super.onComplete()
                        viewport?.closeLoading()
                    }
                })
        }
    }

    /**
     * page is passed straight to the request. Callers count up from 1, because pullHomeHead
     * already loaded page 0.
     */
    fun pullStationery(fragment: Fragment, page: Int) {
        fragment.context?.let { context ->
                remoteApi?.pullProducts("sort,asc", page, size)?.
                subscribeOn(Schedulers.io())?.
                observeOn(AndroidSchedulers.mainThread())?.
                filter { true }?.
                observeOn(AndroidSchedulers.mainThread())?.
                subscribe(object : RxReply<Team<Merchandise>>(context) {
                    override fun onSuccess(t: Team<Merchandise>?) {
                        t?.content?.let { content ->
                            viewport?.stationery(content, size > content.size)
                        }
                    }

                    // Loading is closed on each response, before the base class handles it.
                    override fun onNext(t: Response<Team<Merchandise>>) {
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
     * 操作商品接口
     */
    fun pushAlterGoods(fragment: Fragment, spsId: String?, quantity: Int, function: () -> Unit){
                // Needs an attached fragment; with no context, no request is sent and function is
                // never called.
                fragment.context?.let { context ->
                val userId = DataIO.readObject(context, Account::class.java)?.let {
                    it.user?.user?.id?.toString()
                } ?: ""
                // The spsId is sent as the new id and oldSpsId is left null, so this call adds
                // goods rather than replacing one item with another.
                val json: String = toJson(spsId, null, userId, quantity)

                remoteApi?.
                pushChangeGoods(RequestBody.create("application/json".toMediaTypeOrNull(), json))?.
                subscribeOn(Schedulers.io())?.
                observeOn(AndroidSchedulers.mainThread())?.
                filter {
                    it.body()?.apply { }
                    true
                }?.
                observeOn(AndroidSchedulers.mainThread())?.
                subscribe(object : RxReply<Void>(context) {
                    override fun onSuccess(t: Void?) {
                        ToastStyle.makeText(context,
                            context.getString(R.string.addComplete),
                            Toast.LENGTH_SHORT).show()
                        // The callback runs only after the success toast, inside onSuccess.
                        function()
                    }

                    override fun onNext(t: Response<Void>) {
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
     * freId becomes spsId and quId becomes oldSpsId. Quantity is sent as a string, so 3 becomes
     * "number":"3". HashMap does not fix the key order in the output.
     */
    private fun toJson(freId: String?, quId: String?, userId: String, quantity: Int) : String{
        val map: MutableMap<String, String?> = HashMap()
        map["number"] = String.format("%d",quantity)
        map["oldSpsId"] = quId
        map["spsId"] = freId
        map["uid"] = userId
        return Gson().toJson(map)
    }

    /**
     * 跳转指定类
     */
    private fun startActivity(fragment: Fragment, fragmentStr: String, back: String, title: String, parameter: Array<String>){
            // The action is resolved by name through Intention, so the target is a generic host
            // activity that loads the fragment named in the extras.
            val intent = Intent(Intention.getAction(fragment.context, "ActivityFragmentCover"))
            intent.putExtra("fitsSystemWindows", true)
            // The cast makes putExtra take the Serializable overload for the boxed Int colour,
            // which is null when there is no context.
            intent.putExtra("backgroundColor", fragment?.context?.let {
                ContextCompat.getColor(it, android.R.color.white)
            } as Serializable?)
            // back is stored under "title" and title under "keyword", so the host reads them with
            // those keys.
            intent.putExtra("title", back)
            intent.putExtra("keyword", title)
            intent.putExtra("fragment", fragmentStr)
            // The parameter array is keyed by the fragment name itself, so the host finds it with
            // the same string it got under "fragment".
            intent.putExtra(fragmentStr, parameter)
            // Request code 0 sends the result back to this fragment's onActivityResult.
            fragment.startActivityForResult(intent, 0)
    }

    /**
     * 创建主页轮播图
     */
    private fun createExampleBanner(fragment: Fragment): List<Banner> {

        val json = FileUtils.pullAssetsJson(fragment.context, "homeBanner.json")

        // The cast is unchecked, because the generic type is erased at runtime.
        val base = Gson().fromJson<Any>(json,
            object: TypeToken<ApiResponse<List<Banner>>>() {}.type) as ApiResponse<List<Banner>>
        val data = base.data as List<Banner>
        // The asset JSON must hold at least two entries, or the writes here and subList throw an
        // IndexOutOfBoundsException.
        data[0].imageUrl = Resources.getAssets("res/banner.webp")
        data[1].imageUrl = Resources.getAssets("res/carousel.png")

        // subList returns a view of the first two entries, not a copy.
        return data.subList(0,2)
    }

    /**
     * 创建主页领域
     */
    private fun createExampleTerritory(fragment: Fragment): List<Territory> {

        val json = FileUtils.pullAssetsJson(fragment.context, "homeTerritory.json")

        val base = Gson().fromJson<Any>(json,
            object: TypeToken<ApiResponse<List<Territory>>>() {}.type) as ApiResponse<List<Territory>>
        // At least eight entries are required, because indices 0 to 7 are overwritten below.
        val data = base.data as List<Territory>
        data[0].imageUrl = Resources.getAssets("res/今日公告.webp")
        // The names come from string resources and are null when the fragment has no context.
        data[0].name = fragment.context?.getString(R.string.todayAnnouncement)
        data[1].imageUrl = Resources.getAssets("res/新闻资讯.webp")
        data[1].name = fragment.context?.getString(R.string.news0)
        data[2].imageUrl = Resources.getAssets("res/行李箱.webp")
        data[2].name = fragment.context?.getString(R.string.smallSuitcase)
        data[3].imageUrl = Resources.getAssets("res/台灯.webp")
        data[3].name = fragment.context?.getString(R.string.microTableLamp)
        data[4].imageUrl = Resources.getAssets("res/闹钟.webp")
        data[4].name = fragment.context?.getString(R.string.childrenAlarmClock)
        data[5].imageUrl = Resources.getAssets("res/圆规.webp")
        data[5].name = fragment.context?.getString(R.string.compass)
        data[6].imageUrl = Resources.getAssets("res/表带.webp")
        data[6].name = fragment.context?.getString(R.string.childrenStrap)
        data[7].imageUrl = Resources.getAssets("res/射灯.webp")
        data[7].name = fragment.context?.getString(R.string.miniSpotlight)
        return data
    }

    /**
     * 创建主页品牌
     */
    private fun createExample(fragment: Fragment): List<Brand> {
        val json = FileUtils.pullAssetsJson(fragment.context, "brand.json")

        val base = Gson().fromJson<Any>(json,
            object: TypeToken<ApiResponse<List<Brand>>>() {}.type) as ApiResponse<List<Brand>>
        // Returned as parsed, without any image or name overrides.
        return base.data as List<Brand>
    }

    /**
     * 创建主页文具
     */
    private fun createExampleStationery(fragment: Fragment): List<Res> {

        val json = FileUtils.pullAssetsJson(fragment.context, "homeStationery.json")

        val base = Gson().fromJson<Any>(json,
            object: TypeToken<ApiResponse<List<Res>>>() {}.type) as ApiResponse<List<Res>>
        val data = base.data as List<Res>
        // Only entries with a non-null commodity are changed. For example, a list of 3 gets pen,
        // pouch, pen.
        data.forEach { res ->
            res?.commodity?.let { commodity ->
                // 偶数位为签字笔，奇数位为笔袋
                for (i in commodity.indices) {
                    if (i % 2 == 0) {
                        commodity[i].name = "签字笔"
                        commodity[i].imageUrl = Resources.getAssets("res/签字笔.png")
                    } else {
                        commodity[i].name = "可爱的卡通笔袋"
                        commodity[i].imageUrl = Resources.getAssets("res/笔袋.png")
                    }
                }
            }
        }
        return data
    }

    /**
     * The viewport contract fed by the calls above. stationery's isOver tells the UI that no
     * further page exists.
     */
    interface HomeView : IviewModel.Viewport{
        fun carousel(carousel: List<*>)
        fun territory(territory: List<*>)
        fun stationery(stationery: List<*>, isOver: Boolean)
        fun hotGoods(hotGoodsEntity: HotGoodsEntity)
    }

    companion object {
        /**
         * A mutable, shared page size; changing it affects every later request and isOver check on
         * every instance.
         */
        var size = 16
    }
}
