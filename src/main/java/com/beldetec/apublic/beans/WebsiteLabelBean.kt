/*
 * Website entry with a home URL and a nullable list of labels, each with an icon, a name and an
 * id.
 */
package com.beldetec.apublic.beans

import com.google.gson.annotations.SerializedName

//网站入口bean
class WebsiteLabelBean {
    var homeUrl: String? = null
    var labels: List<LabelsBean>? = null
    /**
     * Gson fills the id from either schoolBadgeNetLabelId or labelId in the JSON, and it defaults
     * to 0.
     */
    class LabelsBean {
        var iconUrl: String? = null

        //兼容服务端返回labelId
        @SerializedName(value ="schoolBadgeNetLabelId", alternate = ["labelId"])
        var schoolBadgeNetLabelId = 0

        var name:String? = null

    }
}
