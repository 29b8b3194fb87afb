/*
 * Place maps rows of the Room table "area" and also travels between Android components as a
 * Parcelable. Room stores only id, parent_id, name, lon, lat and level; isSelect, distance and
 * parentName are @Ignore and exist only in memory and in parcels. writeToParcel writes the fields
 * in a fixed order and Creator reads them back in that same order, so any field added or moved
 * must be changed in both places.
 */
package com.dramero.alarmclock.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "area")
data class Place(@PrimaryKey
                 @ColumnInfo(name = "id")
                 var id: Int,

                 @SerializedName("parentId")
                 @ColumnInfo(name = "parent_id")
                 var parentId: String?,

                 @ColumnInfo(name = "name")
                 var name: String,

                 @ColumnInfo(name = "lon")
                 var lon: String?,

                 @ColumnInfo(name = "lat")
                 var lat: String?,

                 @ColumnInfo(name = "level")
                 var level: String?,

                 @Ignore
                 var isSelect: Boolean,

                 @Ignore
                 var distance: Double?,

                 @Ignore
                 var parentName: String?): Parcelable {

    constructor(): this(1, "",  "", "", "", "", false, 0.0, "")

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeInt(id)
       out.writeString(parentId)
       out.writeString(name)
       out.writeString(lon)
       out.writeString(lat)
       out.writeString(level)
       // The Boolean is sent as 1 or 0 and read back as true for any nonzero value.
       out.writeInt(if (isSelect) 1 else 0)
       // A leading flag marks whether a distance value follows
       if (distance == null) {
           out.writeInt(0)
       } else {
           out.writeInt(1)
           out.writeDouble(distance!!)
       }
       out.writeString(parentName)
    }

    class Creator : Parcelable.Creator<Place> {
        /**
         * Reads in the write order; distance becomes null when its flag is 0, and `!!` throws if
         * name arrives null.
         */
        override fun createFromParcel(parcel: Parcel): Place =
            Place(parcel.readInt(), parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString())
        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }
}
