/*
 * View model that loads paged classification lists through remoteApi and hands them to a
 * ClassificationView or to a caller's callback. Both pullClassification overloads request pages of
 * 16 with pullClassify, which runs on the io scheduler, and receive results on the main thread
 * through an RxReply. The loading indicator is closed in onNext and in onError. The view-based
 * overload reads a string-array parameter from the intent or the arguments, keyed by the
 * fragment's class name. It puts an "all" entry built from that parameter at the front of the
 * list.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.model.Classification
import com.norlenor.gauss.model.Commodity
import com.norlenor.gauss.model.Species
import com.norlenor.gauss.model.Team
import com.norlenor.gauss.network.Response
import com.norlenor.gauss.network.RxReply
import com.dornero.framework.util.FileUtils
import com.dornero.framework.util.Resources

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response as RetrofitResponse

class FragmentClassificationVm : IviewModel<FragmentClassificationVm.ClassificationView>()
{

	interface ClassificationView : IviewModel.Viewport
	{
		fun classification(list: List<*>, isOver: Boolean)
	}

	/**
	 * The intent extra takes precedence over the fragment arguments; a missing or empty array
	 * closes loading and yields null.
	 */
	fun getParameter(fragment: Fragment): Array<String>?
	{
		var p = fragment.activity?.intent?.getStringArrayExtra(fragment.javaClass.name)
		if(p==null)	p = fragment.arguments?.getStringArray(fragment.javaClass.name)
		if(p!=null&&1<=p.count())return p
		viewport?.closeLoading()
		return null
	}

	/**
	 * 获取分类列表
	 * */
	fun pullClassification(fragment: Fragment,keyword:String, page: Int)
	{
		val activity = fragment.activity ?: return
		var p = activity.intent?.getStringArrayExtra(fragment.javaClass.name)
		if(p==null)	p = fragment.arguments?.getStringArray(fragment.javaClass.name)
		// Without a usable parameter the request is never sent, so loading is closed here instead.
		if (p == null||1>p.count()) {
			viewport?.closeLoading()
			return
		}
		remoteApi?.pullClassify(keyword,p[0] ?: "", page, 16)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.filter {
				@Suppress("UNUSED_EXPRESSION")
				it.body()
				true
			}
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribe(object : RxReply<Team<Species>>(activity) {
				override fun onSuccess(t: Team<Species>?) {
					t?.let {
						val list = mutableListOf<Classification>()
						// The leading entry comes from the parameter array: its label is the
						// localized "all" string followed by p[3], and p[1] must parse as an Int,
						// otherwise toInt throws.
						list.add(
							Classification(
								p[0],
								null,
								p[2],
								"${activity.getString(R.string.all)}${p[3]}",
								p[0],
								p[1].toInt()
							)
						)
						// Each fetched Species is converted with an empty string argument, after
						// the leading entry.
						it.content?.forEach { list.add(it.toClassification("")) }
						// The count excludes the leading "all" entry, so 15 fetched items give
						// isOver true, while 16 give isOver false.
						viewport?.classification(
							list,
							16 > (it.content?.size ?: 0)
						)
					}
				}

				override fun onError(e: Throwable) {
					super.onError(e)
					viewport?.closeLoading()
				}

				// Loading is closed before the base class handles the raw response.
				override fun onNext(t: RetrofitResponse<Team<Species>>) {
					viewport?.closeLoading()
					super.onNext(t)
				}
			})
	}


	/**
	 * 获取分类列表
	 * */
	fun pullClassification(fragment: Fragment,classification: Classification, keyword: String?, page: Int,callBack:(List<*>?,Boolean)->Unit)
	{
		val activity = fragment.activity ?: return
		remoteApi?.pullClassify(keyword,classification.id ?: "", page, 16)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.filter {
				@Suppress("UNUSED_EXPRESSION")
				it.body()
				true
			}
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribe(object : RxReply<Team<Species>>(activity) {
				override fun onSuccess(t: Team<Species>?) {
					t?.let {
						// No leading entry is added here; a null body skips the callback, while
						// null content counts as 0 items, so isOver is true.
						callBack(it.content, 16 > (it.content?.size ?: 0))
					}
				}

				override fun onError(e: Throwable) {
					super.onError(e)
					viewport?.closeLoading();
				}

				override fun onNext(t: RetrofitResponse<Team<Species>>) {
					viewport?.closeLoading()
					super.onNext(t)
				}
			})
	}

	/**
	 * Every value is stored as a string, so a quantity of 3 becomes "3" and a null spsId becomes
	 * "".
	 */
	private fun toJson(commodity: Commodity, oldSpsId: String, userId: String, quantity: Int) =
		HashMap<String, String>()
			.apply {
				this["id"] = "${commodity.id}"
				this["oldSpsId"] = oldSpsId
				this["number"] = "${quantity}"
				this["spsId"] = commodity.spsId ?: ""
				this["uid"] = userId
			}.let {
				Gson().toJson(it)
			}

	/**
	 * Parses the bundled classification.json, then relabels the items by index parity: even
	 * indices get the pen name and image, odd ones the pouch name and image.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun createExample(fragment: Fragment) =
		(FileUtils
			.pullAssetsJson(fragment.context, "classification.json")
			.let {
				Gson()
					.fromJson<Any>(it,object : TypeToken<Response<List<Classification>>>() {}.type) as Response<List<Classification>>
			}.data as List<Classification>)
			.apply {
				for (i in indices) {
					if ((i % 2) == 0) {
						this[i].name = "签字笔"
						this[i].imageUrl = Resources.getAssets("res/签字笔.png")
					} else {
						this[i].name = "可爱的卡通笔袋"
						this[i].imageUrl = Resources.getAssets("res/笔袋.png")
					}
				}
			}
}
