/*
 * Keeps a per-user map of book records as one JSON string in the MMKV store with ID "app", under
 * the key "BookMap" plus the current user's ID. Each save or remove reads the whole map through
 * getBookMap, changes it, and writes it all back with Gson, while reads parse with fastjson. With
 * no logged-in user, reads return an empty map and writes do nothing.
 */
package com.beldetec.apublic.utils

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.event.MessageEvent
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MMKVUtil {

    const val mMapID = "app"

    private val mapKey = "BookMap"

    private var mInstance:MMKV? = null

    /**
     * Opens the store on first call and reuses the same instance afterwards.
     */
    fun getInstance(): MMKV {
         if(mInstance == null){
             mInstance = MMKV.mmkvWithID(mMapID)
         }
        return mInstance!!
    }

    fun saveBook2Map(infoModel: BookInfoBean){
        val userInfo = UserCenter.getUserInfo() ?:return
        val maps = getBookMap()
        // A record with the same getRealId value replaces the earlier entry.
        maps[infoModel.getRealId()] = infoModel
        getInstance().encode(mapKey+userInfo.userId,Gson().toJson(maps))
    }

    fun getBookMap():HashMap<String,BookInfoBean>{
        var maps = hashMapOf<String,BookInfoBean>()
        val userInfo = UserCenter.getUserInfo() ?:return maps
        val  causeString = getInstance().decodeString(mapKey+userInfo.userId)
        // Both a missing key and the empty string written by delBookMap read back as an empty map.
        if(!causeString.isNullOrEmpty()){
                maps = JSONObject.parseObject(causeString,object : TypeReference<HashMap<String, BookInfoBean>>() {})
        }
        return maps
    }

    fun removeBookFormMaps(bookId:String){
        val userInfo = UserCenter.getUserInfo() ?:return
        val maps = getBookMap()
        if(maps.isNullOrEmpty()){
            return
        }
        maps.remove(bookId)
        getInstance().encode(mapKey+userInfo.userId,Gson().toJson(maps))
    }

    fun delBookMap(){
        val userInfo = UserCenter.getUserInfo() ?:return
        getInstance().encode(mapKey+userInfo.userId,"")
        // Listeners are notified through a MessageEvent with code 900000 after the map is cleared.
        EventBusMgr.post(MessageEvent(900000))
    }
}
