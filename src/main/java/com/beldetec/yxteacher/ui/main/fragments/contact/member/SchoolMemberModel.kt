/*
 * Fetches a group's contacts of category "2" and turns them into an alphabetical sectioned list.
 * On success, convertData groups members by the key from LanguageConvent.getFirstChar and sorts
 * the groups. It then publishes flat header and member rows, plus the header keys, through two
 * LiveData fields.
 */
package com.beldetec.yxteacher.ui.main.fragments.contact.member

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.SchoolMemberBean
import com.beldetec.apublic.beans.SchoolMemberSectionBean
import com.beldetec.apublic.utils.LanguageConvent
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory

import okhttp3.RequestBody

class SchoolMemberModel(application: Application) : BaseViewModel(application) {
    /**
     * Header keys in the same sorted order as the header rows in memberLiveData.
     */
    val headersLiveData by lazy { MutableLiveData<MutableList<String>>() }
    val memberLiveData by lazy { MutableLiveData<MutableList<SchoolMemberSectionBean>>() }

    fun getContactMembers(groupId: String) {
        val body: RequestBody = BodyBuilder.newBuilder()
            .addParam("groupId", groupId)
            .addParam("categoryType", "2") // 2 家长
            .build()
        RepositoryFactory.commonApi().getContactMembers(body).toMain()
            .subscribe(object : CommonObserver<MutableList<SchoolMemberBean>>() {
                override fun onSuccess(data: MutableList<SchoolMemberBean>?) {
                    convertData(data)
                }
            })
    }

    /**
     * Example: members Bob, Amy and Ben keyed B, A, B become rows [A header, Amy, B header, Bob,
     * Ben] and headers [A, B]; members keep their input order within a group.
     */
    private fun convertData(list: MutableList<SchoolMemberBean>?) {
        val res = mutableListOf<SchoolMemberSectionBean>()
        val headers = mutableListOf<String>()
        var tempMembers = mutableMapOf<String, MutableList<SchoolMemberBean>>()

        list?.forEach { member ->
            val key = LanguageConvent.getFirstChar(member.name)
            if (tempMembers.keys.contains(key)) {
                val value = tempMembers[key]!!.also { it.add(member) }
                tempMembers[key] = value
            } else {
                val value = mutableListOf<SchoolMemberBean>().also { it.add(member) }
                tempMembers[key] = value
            }
        }
        // sortedBy compares the key strings, and the order survives because toMap and toMutableMap
        // build insertion-ordered maps.
        tempMembers = tempMembers.toList().sortedBy { p ->
            p.first
        }.toMap().toMutableMap()
        tempMembers.keys.forEach {
            headers.add(it)
            res.add(SchoolMemberSectionBean(true, it))
            tempMembers[it]!!.forEach { schoolMember ->
                res.add(SchoolMemberSectionBean(false, data = schoolMember))
            }
        }
        // A null or empty list still hides loading and posts empty lists. Members are posted
        // before headers, and setting value directly needs the main thread.
        hideLoading()
        memberLiveData.value = res
        headersLiveData.value = headers
    }
}
