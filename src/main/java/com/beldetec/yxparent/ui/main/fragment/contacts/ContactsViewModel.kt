/*
 * Fetches the user's contacts over the user API and flattens them into one list of section headers
 * and member rows, published through contactsLivaData. getContactList subscribes to the request,
 * and on a non-null success it hands the response to convertData. convertData builds the list in a
 * fixed order: classList, then teacherList, then childList. Request errors go to the errorLiveData
 * given to the observer.
 */
package com.beldetec.yxparent.ui.main.fragment.contacts

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.R
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.ContactsHomeSectionBean
import com.beldetec.yxparent.beans.RemoteContactBean

class ContactsViewModel(application: Application) : BaseViewModel(application) {

    val contactsLivaData by lazy { MutableLiveData<List<ContactsHomeSectionBean>>() }

    fun getContactList() {
        RepositoryFactory.userApi()
            .getContactList()
            .toMain()
            .subscribe(object : CommonObserver<RemoteContactBean>(errorLiveData) {
                override fun onSuccess(data: RemoteContactBean?) {
                    data?.let {
                        convertData(data)
                    }
                }
            })
    }

    /**
     * A non-empty group adds one header, marked by true as the first argument and carrying a title
     * and an icon, then one row per member, marked by false. A null or empty group adds nothing.
     * For example, 2 classes, 0 teachers and 1 child give 2+1, 0 and 1+1 entries, so 5 items in
     * all.
     */
    private fun convertData(datas: RemoteContactBean) {
        val list = mutableListOf<ContactsHomeSectionBean>()
        if (datas.classList != null && datas.classList!!.isNotEmpty()) {
            list.add(
                ContactsHomeSectionBean(
                    true, null, "我的班群",
                    null, R.drawable.address_ic_class
                )
            )
            datas.classList?.forEach {
                // isGroup is set on the response's own member object before it is wrapped, so only
                // class entries carry true.
                it.isGroup = true
                list.add(ContactsHomeSectionBean(false, null, null, it))
            }
        }

        if (datas.teacherList != null && datas.teacherList!!.isNotEmpty()) {
            list.add(
                ContactsHomeSectionBean(
                    true,
                    null,
                    "班级老师",
                    null,
                    R.drawable.address_ic_teacher
                )
            )
            datas.teacherList?.forEach {
                it.isGroup = false
                list.add(ContactsHomeSectionBean(false, null, null, it))
            }
        }

        if (datas.childList != null && datas.childList!!.isNotEmpty()) {
            list.add(
                ContactsHomeSectionBean(
                    true,
                    null,
                    "我的孩子",
                    null,
                    R.drawable.address_ic_parents
                )
            )

            datas.childList?.forEach {
                it.isGroup = false
                list.add(ContactsHomeSectionBean(false, null, null, it))
            }
        }
        // The list is published even when all three groups are empty, so observers get an empty
        // list rather than keeping the previous value.
        contactsLivaData.value = list
    }
}
