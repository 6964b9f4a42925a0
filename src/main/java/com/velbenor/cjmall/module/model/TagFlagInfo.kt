/*
 * Holds an item's tag and benefit flags: an optional benefit list, an image tag with its
 * classification code, and a list of auto tag strings. Every nested type is Serializable, so the
 * object can travel by Java serialization. It also implements Parcelable, and its creator builds
 * each instance through the parcel constructor.
 */
package com.velbenor.cjmall.module.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class TagFlagInfo() : Serializable, Parcelable {

    var benefitList: ArrayList<Benefit>? = null

    var imageTagInfo: ImageTagInfo? = null

    var autoTagList: ArrayList<String>? = null

    class Benefit : Serializable {
        var itemFavrTpCd: String = ""
        var flagBooleanVal: Boolean = false
        var flagStringVal: String = ""
        var flagTpVal: String = ""
        var flagBigDecimalVal: Long = 0
        var flagIntegerVal: Int = 0
    }

    class ImageTagInfo : Serializable{
        var imgFileUrl: String = ""
        var pcImgFileUrl: String = ""
        var tagFlagClsCd: TagFlagClsCd? = null
    }

    class TagFlagClsCd : Serializable{
        var code: String = ""
        var parentCode: String = ""
        var enumValue: String = ""
    }

    /**
     * The Parcelable creator builds each instance through the parcel constructor, and newArray
     * returns an array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<TagFlagInfo> {
        override fun createFromParcel(parcel: Parcel): TagFlagInfo {
            return TagFlagInfo(parcel)
        }

        override fun newArray(size: Int): Array<TagFlagInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Nothing is read from or written to the parcel
    constructor(parcel: Parcel) : this() {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
