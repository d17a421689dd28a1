/*
 * Event carrying a list of selected ClassMemberInfoBean students.
 */
package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent
import com.beldetec.apublic.beans.ClassMemberInfoBean

class StudentSelectEvent(val studentList: List<ClassMemberInfoBean>): BaseEvent()
