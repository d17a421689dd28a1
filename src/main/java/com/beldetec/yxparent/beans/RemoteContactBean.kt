/*
 * Groups contacts into four nullable ContactsHomeBean lists: classes, teachers, parents and
 * children.
 */
package com.beldetec.yxparent.beans

/**
 * desc:  远端返回的联系人列表
 */
class RemoteContactBean{
  var classList:List<ContactsHomeBean>? = null
  var teacherList:List<ContactsHomeBean>? = null
  var parentList: List<ContactsHomeBean>? = null
  var childList:List<ContactsHomeBean>? = null


}
