/*
 * Each time this service is started, it requests the full lesson list, the student's lesson list
 * and the wrong-question tags. It passes each response to an observer that saves it in UserCenter.
 * While alive, it stays registered on the event bus and forwards admin notice messages to
 * AdminNoticeBean.
 */
package com.beldetec.yxparent.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.im.events.AdminNoticeMessageReceiveEvent
import com.beldetec.yxparent.api.factory.RepositoryFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 查询远程数据的服务类
 */
class QueryRemoteDataService : Service() {

    /**
     * 服务启动的时候获取远程数据
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //查询远程数据
        queryRemoteData()
        // Every start command sends a fresh set of requests.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // It is registered here and unregistered in onDestroy, so onReceiveMessage only gets
        // events while the service exists.
        EventBusMgr.register(this)
    }

    private fun queryRemoteData() {

        //获取全本科目列表
        getCloudAllLesson()
        //获取科目列表
        queryTeacherClass()
        //获取错题标签
        getErrorTag()

    }

    /**
     * 查询云上课程列表
     */
    private fun getCloudAllLesson() {
        // The request is skipped when UserCenter holds no token model. The same guard applies to
        // the other two requests.
        UserCenter.getTokenModel() ?: return
        RepositoryFactory.commonApi().getCloudAllLesson()
            .toMain()
            .subscribe(CloudAllLessonObserver())
    }

    /**
     * 获取错题标签
     */
    private fun getErrorTag() {
        UserCenter.getTokenModel() ?: return

        RepositoryFactory.userApi().getErrorTags()
            .toMain()
            .subscribe(ErrorTagObserver())
    }

    /**
     * 查询学生科目列表
     */
    private fun queryTeacherClass() {

        UserCenter.getTokenModel() ?: return

        RepositoryFactory.userApi().getStudentLessonList()
            .toMain()
            .subscribe(TeacherClassObserver())
    }

    /**
     * This runs on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageReceiveEvent: AdminNoticeMessageReceiveEvent) {
        //监听后台通知信息的增加
        AdminNoticeBean.onReceiveMessage(messageReceiveEvent.messages)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBusMgr.ungister(this)
    }
}
