/*
 * Holds one school assignment's detail: the teacher's prompt media, the student's answers and the
 * review items. Teacher and answer media reuse VoiceRecordBean for both voice and video, and each
 * review kind is a list of ReviewBean. Only ReviewBean implements Parcelable, so a review item can
 * be put in an Intent or Bundle while the outer class cannot.
 */
package com.beldetec.yxparent.beans

import android.os.Parcel
import android.os.Parcelable

class SchoolWorkDetailBean {

    var workId: Int = 0
    /**
     * These text fields are non-null and start empty, unlike the nullable lists below.
     */
    var teacherName: String = ""
    var enddate: String = ""
    var title: String = ""
    var descrs: String = ""
    var workStatus: Int = 0
    var reviewStatus: Int = 0
    var teacherVoices: List<VoiceRecordBean>? = null
    var teacherVideos: List<VoiceRecordBean>? = null
    var teacherImages: List<String>? = null
    var teacherTexts: List<String>? = null
    var studentImages: List<String>? = null
    var reviewScores: List<ReviewBean>? = null
    var reviewGrades: List<ReviewBean>? = null
    var reviewVoices: List<ReviewBean>? = null
    var reviewImages: List<ReviewBean>? = null
    var reviewTexts: List<ReviewBean>? = null
    var answerVoices: List<VoiceRecordBean>? = null
    var answerTexts: List<String>? = null
    var answerImages: List<String>? = null
    var answerVideos: List<VoiceRecordBean>? = null

    class ReviewBean:Parcelable{

        var workPaperreviewId: Int = 0
        var workPaperanswerId: Int = 0
        var baseStudentId: Int = 0
        var workId: Int = 0
        var reviewType: Int = 0
        var filename: String? = null
        var descrs: String? = null
        var timeLength: Int = 0
        var x:Int = 0
        var y:Int = 0

        /**
         * The empty constructor builds a blank entry; the Parcel constructor rebuilds one for
         * CREATOR.
         */
        constructor()

        /**
         * Reads in exactly the order writeToParcel writes: five ints, two strings, three ints;
         * reordering one side without the other shifts every later field.
         */
        protected constructor(input: Parcel) {
            workPaperreviewId = input.readInt()
            workPaperanswerId = input.readInt()
            baseStudentId = input.readInt()
            workId = input.readInt()
            reviewType = input.readInt()
            filename = input.readString()
            descrs = input.readString()
            timeLength = input.readInt()
            x = input.readInt()
            y = input.readInt()
        }

        /**
         * Parcel.writeString accepts null and readString returns it, so filename and descrs may
         * stay null across the round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(workPaperreviewId)
            dest.writeInt(workPaperanswerId)
            dest.writeInt(baseStudentId)
            dest.writeInt(workId)
            dest.writeInt(reviewType)
            dest.writeString(filename)
            dest.writeString(descrs)
            dest.writeInt(timeLength)
            dest.writeInt(x)
            dest.writeInt(y)
        }

        /**
         * 0 means the parcelled contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewBean> = object : Parcelable.Creator<ReviewBean> {
                override fun createFromParcel(source: Parcel): ReviewBean {
                    return ReviewBean(source)
                }

                // Returns a null-filled array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<ReviewBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
