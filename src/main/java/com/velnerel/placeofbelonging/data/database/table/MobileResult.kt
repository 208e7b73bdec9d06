/*
 * Room row for one saved number query that can also be put in a Parcel. writeToParcel and CREATOR
 * must keep the same field order: id, phoneNumber, province, city, code, operator, areaCode,
 * cityCode, time.
 */
package com.velnerel.placeofbelonging.data.database.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One saved number query; selected and showSelect are the records screen's state, not columns.
 */
@Entity(tableName = "mobile_result")
data class MobileResult(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val phoneNumber: String,
    val province: String,
    val city: String,
    val code: Int,
    val operator: String,
    val areaCode: String,
    val cityCode: String,
    val time: String
) : Parcelable {

    /**
     * Ignored by Room and not written to the Parcel, so a copy read back starts with both flags
     * false. Declared outside the constructor, they also take no part in equals.
     */
    @Ignore
    var selected = false

    @Ignore
    var showSelect = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(phoneNumber)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeInt(code)
        dest.writeString(operator)
        dest.writeString(areaCode)
        dest.writeString(cityCode)
        dest.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<MobileResult> {
        override fun createFromParcel(source: Parcel): MobileResult = MobileResult(
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!,
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<MobileResult?> = arrayOfNulls(size)
    }
}
