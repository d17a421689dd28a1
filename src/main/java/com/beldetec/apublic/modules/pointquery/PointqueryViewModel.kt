/*
 * Wraps the point-exchange requests behind four LiveData fields that screens observe. Each method
 * builds a request body with BodyBuilder (the type list call needs none), calls the common API,
 * and on success writes the response into its own LiveData. Failures go to the inherited
 * errorLiveData that every observer receives. The calls share no state and need no order, so
 * results arrive asynchronously and the last response to land is the value observers see.
 */
package com.beldetec.apublic.modules.pointquery

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ExchangeResult
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.PointGoodsBean
import com.beldetec.apublic.beans.PointStudentDetailBean
import com.beldetec.apublic.beans.RewardGoodsTypeListBeans
import com.beldetec.base.http.toMain

class PointqueryViewModel(application: Application) : BaseViewModel(application) {

    //获取学生可用积分和可兑换积分
    val studentDetailLiveData: MutableLiveData<PointStudentDetailBean> by lazy {
        MutableLiveData()
    }

    //获取积分兑换列表
    val rewardGoodsLiveData: MutableLiveData<MutableList<PointGoodsBean>> by lazy {
        MutableLiveData()
    }

    //执行积分兑换
    val exchangeGoodsLiveData: MutableLiveData<ExchangeResult> by lazy {
        MutableLiveData()
    }

    //获取兑换积分种类列表
    val rewardGoodsTypeListLiveData : MutableLiveData<MutableList<RewardGoodsTypeListBeans>> by lazy {
        MutableLiveData()
    }


    //获取学生可用积分和可兑换积分
    fun getStudentPointDetail(id: Int, scoreType: Int, page: Int = 1,pageSize: Int=15) {
        // With the defaults, this asks for page 1 with 15 rows.
        val body = BodyBuilder.newBuilder()
            .page(page, pageSize)
            .addParam("baseStudentId", id)
            .addParam("scoreType", scoreType)
            .build()
        PublicRepositoryFactory.commonApi()
            .getStudentScoreDetail(body)
            .toMain()
            .subscribe(object : CommonObserver<PointStudentDetailBean>(errorLiveData) {
                override fun onSuccess(data: PointStudentDetailBean?) {
                    studentDetailLiveData.value = data
                }

            })
    }

    //获取积分兑换列表 typeId 为 商品类型 sort 为商品排序 name为商品名称
    fun getRewardGoodsList(typeId: String?="", sort: String?="", name: String?=""){
        // A typeId of "-1" is sent as an empty rewardTypeId, and any other value, null included,
        // goes through unchanged. No page is set and pageSize is fixed at 999, so one request
        // fetches up to 999 goods.
        val body = BodyBuilder.newBuilder()
            .addParam("rewardTypeId", if (typeId=="-1") "" else typeId)
            .addParam("sort", sort)
            .addParam("name", name)
            .addParam("pageSize", 999)
            .build()
        PublicRepositoryFactory.commonApi()
            .rewardGoodsList(body)
            .toMain()
            .subscribe(object : CommonObserver<PageBean<PointGoodsBean>>(errorLiveData) {
                override fun onSuccess(data: PageBean<PointGoodsBean>?) {
                    // Only the page's records are kept. A null response posts null, so observers
                    // must treat null like an empty list.
                    rewardGoodsLiveData.value = data?.records
                }

            })

    }

    //进行积分兑换
    fun parentScoreDeduct(stuId: String, rewardGoodsId: Int, rewardGoodsNum:Int) {
        // The student id is a String here, while getStudentPointDetail sends the same
        // baseStudentId key as an Int.
        val body = BodyBuilder.newBuilder()
            .addParam("baseStudentId", stuId)
            .addParam("rewardGoodsId", rewardGoodsId )
            .addParam("rewardGoodsNum", rewardGoodsNum)
            .build()
        PublicRepositoryFactory.commonApi()
            .parentScoreDeduct(body)
            .toMain()
            .subscribe(object : CommonObserver<ExchangeResult>(errorLiveData) {
                override fun onSuccess(data: ExchangeResult?) {
                    exchangeGoodsLiveData.value = data

                }

            })
    }

    //获取兑换积分种类列表
    fun getRewardGoodsTypeList() {
        PublicRepositoryFactory.commonApi()
            .getRewardGoodsTypeList()
            .toMain()
            .subscribe(object : CommonObserver<List<RewardGoodsTypeListBeans>>(errorLiveData) {
                override fun onSuccess(data: List<RewardGoodsTypeListBeans>?) {
                    // The list is copied into a mutable one to match the LiveData type, and null
                    // stays null.
                    rewardGoodsTypeListLiveData.value = data?.toMutableList()

                }

            })
    }

}
