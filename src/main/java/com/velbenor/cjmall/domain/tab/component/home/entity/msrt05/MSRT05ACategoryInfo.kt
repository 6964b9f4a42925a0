/*
 * Parcelable value holding a nullable category id and name, so instances can be passed through a
 * Parcel.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

import android.os.Parcel
import android.os.Parcelable

data class MSRT05ACategoryInfo(
    val contsId: String?,
    val contsNm: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, contsId then contsNm; reading in a different order
     * would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contsId)
        parcel.writeString(contsNm)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static Creator when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<MSRT05ACategoryInfo> {
        override fun createFromParcel(parcel: Parcel): MSRT05ACategoryInfo {
            return MSRT05ACategoryInfo(parcel)
        }

        override fun newArray(size: Int): Array<MSRT05ACategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
