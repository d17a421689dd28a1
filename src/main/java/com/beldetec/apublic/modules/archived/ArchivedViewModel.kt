/*
 * Loads the archive groups from the server, buckets them by the first character of each name into
 * a sorted list of header and item rows, and publishes it through uiState. Dialogs opened from
 * ArchivedActivity let the user delete, rename or create a group. Each finished server call emits
 * a fresh ActivityUiBean whose flags tell the observer which action completed. Every emission
 * rebuilds the whole state from defaults, so data and headers are null except after a list load.
 * Moving a document and saving a note both work from the user's selected group rows.
 */
package com.beldetec.apublic.modules.archived

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.R
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ArchivedBean
import com.beldetec.apublic.beans.ArchivedSectionBean
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.dialogs.ArchivedEditDialog
import com.beldetec.apublic.dialogs.ArchivedOptionDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.modules.reader.reader.pop.NoteSaveCallBack
import com.beldetec.apublic.modules.reader.reader.pop.ReadOptionsPresenter
import com.beldetec.apublic.utils.LanguageConvent
import com.beldetec.base.http.toMain

import java.util.TreeMap

class ArchivedViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Sends an empty body. Success goes through convertData, which hides loading and emits the
     * list. Each observer here is given errorLiveData.
     */
    fun getDocGroupList() {
        val body = BodyBuilder.newBuilder().build()
        PublicRepositoryFactory.commonApi().getDocGroupList(body)
            .toMain()
            .subscribe(object : CommonObserver<List<ArchivedBean>>(errorLiveData) {
                override fun onSuccess(data: List<ArchivedBean>?) {
                    convertData(data)
                }
            })
    }

    // Groups the entries by the first letter of their name, sorted, each group preceded by a header item
    private fun convertData(list: List<ArchivedBean>?) {
        val spaceData = arrayListOf<ArchivedSectionBean>()
        val header = arrayListOf<String>()
        // A HashMap keeps no order; the TreeMap below supplies the sort.
        val map = HashMap<String, MutableList<ArchivedBean>>()
        list?.forEach {
            // If getFirstChar gives "a" for two names and "b" for one, the output is header A, two
            // items, header B, one item.
            val key = LanguageConvent.getFirstChar(it.groupName)
            if (map.keys.contains(key)) {
                val list = checkNotNull(map[key])
                list.add(it)
                map[key] = list
            } else {
                map[key] = arrayListOf<ArchivedBean>().apply {
                    add(it)
                }
            }
        }
        // Keys sort by plain String.compareTo. Upper-casing happens only for display, so a key "A"
        // and a key "a" stay separate groups, and "a" sorts after every uppercase key.
        val list: MutableMap<String, MutableList<ArchivedBean>> =
            TreeMap<String, MutableList<ArchivedBean>>(
                MapKeyComparator()
            )
        list.putAll(map)
        for (mutableEntry in list) {
            // headers is filled in the same order as the header rows, so the two stay parallel.
            header.add(mutableEntry.key.uppercase())
            spaceData.add(ArchivedSectionBean(true, mutableEntry.key.uppercase()))
            // The lists are read from the original map. They are the same list objects that were
            // copied into the TreeMap.
            checkNotNull(map[mutableEntry.key]).forEach {
                spaceData.add(ArchivedSectionBean(false, data = it))
            }
        }
        // Hides loading even though getDocGroupList shows none itself.
        hideLoading()
        // All flags stay false here, so the observer can tell a list load from the non-null data.
        emitArticleUiState(data = spaceData, headers = header)
    }

    fun showOptionDialog(
        activity: ArchivedActivity,
        item: ArchivedSectionBean,
        position: Int
    ) {
        // Rows without a data bean open no dialog.
        if (item.data == null) {
            return
        }
        val messageDialog = ArchivedOptionDialog.newInstance(item.dataBean?.groupName)
        messageDialog.setClickListener(object : ArchivedOptionDialog.ArchivedOptionClickListener {
            override fun onDelete() {
                // The adapter position is passed through so the observer can locate the deleted
                // row.
                deleteGroup(item, position)
            }

            override fun onEdit() {
                showEditDialog(activity, item, position)
            }
        })
        val supportFragmentManager = activity.supportFragmentManager
        messageDialog.show(supportFragmentManager, "javaClass")
    }

    /**
     * Emits only the flag and the position on success. The list is not reloaded here.
     */
    private fun deleteGroup(item: ArchivedSectionBean, position: Int) {
        showLoading()
        val body =
            BodyBuilder.newBuilder().addParam("groupId", item.data?.docGroupId).build()
        PublicRepositoryFactory.commonApi().deleteDocGroup(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    emitArticleUiState(isDeleteGroup = true, isDeleteGroupPosition = position)
                }
            })
    }

    /**
     * Describes the result of the most recent action. Each emit call in this class sets at most
     * one action flag.
     */
    data class ActivityUiBean(
        val isDeleteGroup: Boolean = false,
        val isEdit: Boolean = false,
        val isMove: Boolean = false,
        val isEditName: String? = null,
        val isDeleteGroupPosition: Int = 0,
        val data: List<ArchivedSectionBean>?,
        val headers: List<String>? = null
    )

    /**
     * Orders keys lexicographically for the TreeMap in convertData.
     */
    class MapKeyComparator : Comparator<String> {
        override fun compare(str1: String?, str2: String?): Int {
            return str1?.compareTo(str2!!)!!
        }
    }

    /**
     * With a null item the dialog gets the create title, "创建" as left text and empty content.
     * Otherwise it gets the edit title, "编辑" and the current name.
     */
    fun showEditDialog(
        activity: ArchivedActivity,
        item: ArchivedSectionBean?,
        position: Int
    ) {
        val messageDialog = ArchivedEditDialog.newInstance(
            getTitle(activity, item),
            getLeftText(item),
            content = getContent(item)
        )
        messageDialog.setClickListener(object : ArchivedEditDialog.MessageDialogClickListener {
            override fun onClickRight(content: String) {
                // When item is null, groupId is sent as null along with the typed name.
                saveDocGroup(item?.data?.docGroupId, content)
            }

            // Left button has no extra action here.
            override fun onClickLeft() {
            }
        })
        val supportFragmentManager = activity.supportFragmentManager
        messageDialog.show(supportFragmentManager, MessageDialog::class.java.simpleName)
    }

    /**
     * A null item gives an empty string, so the dialog starts blank. Otherwise it gives the
     * current name, which may itself be null.
     */
    private fun getContent(item: ArchivedSectionBean?): String? {
        return if (item == null) {
            return ""
        } else {
            item.data?.groupName
        }
    }

    private fun getTitle(activity: ArchivedActivity, item: ArchivedSectionBean?): String {
        return if (item == null) {
            activity.getString(R.string.default_create_title)
        } else {
            activity.getString(R.string.default_edit_title)
        }
    }

    /**
     * Emits isEdit with the submitted name on success and does not reload the list.
     */
    internal fun saveDocGroup(groupId: String?, content: String?) {
        showLoading()
        val body = BodyBuilder.newBuilder().addParam("groupId", groupId)
            .addParam("groupName", content).build()
        PublicRepositoryFactory.commonApi().saveDocGroup(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any) {
                    hideLoading()
                    emitArticleUiState(isEdit = true, isEditName = content)
                }
            })
    }

    /**
     * Only this class writes it; observers see the read-only uiState.
     */
    private val _uiState = MutableLiveData<ActivityUiBean>()
    val uiState: LiveData<ActivityUiBean>
        get() {
            return _uiState
        }

    /**
     * Every parameter has a default, so each call fully replaces the previous state rather than
     * merging into it.
     */
    private fun emitArticleUiState(
        isDeleteGroup: Boolean = false,
        isEdit: Boolean = false,
        isMove: Boolean = false,
        isEditName: String? = null,
        isDeleteGroupPosition: Int = 0,
        data: List<ArchivedSectionBean>? = null,
        headers: List<String>? = null
    ) {
        val uiState = ActivityUiBean(
            isDeleteGroup = isDeleteGroup,
            isEdit = isEdit,
            isMove = isMove,
            isEditName = isEditName,
            isDeleteGroupPosition = isDeleteGroupPosition,
            data = data,
            headers = headers
        )
        // Assigning value requires the main thread; the network callbacks reach here after toMain.
        _uiState.value = uiState
    }

    /**
     * Only the first selected row's group is sent. Unlike the other calls, no loading indicator is
     * shown.
     */
    fun moveDoc(
        selectList: List<ArchivedSectionBean>,
        docId: String?
    ) {
        if (selectList.isEmpty()) {
            CommonToast.toast("请选择档案组")
            return
        }
        val body = BodyBuilder.newBuilder().addParam("docId", docId)
            .addParam("groupId", selectList[0].data?.docGroupId).build()
        PublicRepositoryFactory.commonApi().moveDoc(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    emitArticleUiState(isMove = true)
                }
            })
    }

    /**
     * Created on first use by saveNote.
     */
    private val readOptionsPresenter by lazy {
        ReadOptionsPresenter()
    }


    /**
     * Joins the group ids of the selected non-header rows with commas, then saves the note. On
     * success it closes the activity; on error it shows the server message, if any.
     */
    fun saveNote(
        context: Activity,
        selectList: List<ArchivedSectionBean>,
        noteDetailEntity: NoteDetailEntity?
    ) {
        if (selectList.isEmpty()) {
            CommonToast.toast("请选择分组")
            return
        }
        val stringBuilder: StringBuilder = StringBuilder()
        selectList.forEach {
            if (!it.isHeader) {
                stringBuilder.append(it.data?.docGroupId).append(",")
            }
        }
        // Drops the trailing comma. For ids 3 and 7 the builder holds "3,7,", lastIndexOf gives 3,
        // and deleting 3..4 leaves "3,7".
        stringBuilder.delete(stringBuilder.lastIndexOf(","), stringBuilder.length)
        showLoading()
        readOptionsPresenter.doSaveNoteSync(noteDetailEntity, stringBuilder.toString(),
            object : NoteSaveCallBack {
                override fun onSuccess() {
                    hideLoading()
                    context.finish()
                }

                override fun onError(responseModel: ResponseBean<*>) {
                    hideLoading()
                    responseModel.msg?.let { CommonToast.toast(it) }
                }

            })
    }

    /**
     * Matches getTitle: null means create text, otherwise edit text.
     */
    private fun getLeftText(item: ArchivedSectionBean?): String {
        return if (item == null) {
            "创建"
        } else {
            "编辑"
        }
    }
}
