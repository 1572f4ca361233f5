package com.belvilin.rigvision.data

import android.os.Parcel
import android.os.Parcelable

data class AFirebaseAlertMessagePayload (
    val alertType: Int? = null,
    val timeStamp: String? = null,
    val masterWellId: Int? = null,
    val paramName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // запись заполняет наш Parcel; перед каждым nullable числом пишется признак наличия значения
        if (alertType == null) {
            out.writeInt(0)
        } else {
            // 1 marks a present value that follows it, e.g. alertType 7 writes 1 then 7; a null
            // writes only 0.
            out.writeInt(1)
            out.writeInt(alertType)
        }
        // Strings need no flag because writeString records null itself.
        out.writeString(timeStamp)
        if (masterWellId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(masterWellId)
        }
        out.writeString(paramName)
    }

    class Creator : Parcelable.Creator<AFirebaseAlertMessagePayload> {
        // восстанавливает объект из Parcel в том же порядке, в котором он был записан
        override fun createFromParcel(parcel: Parcel): AFirebaseAlertMessagePayload {
            // Reads mirror writeToParcel: flag and optional int, string, flag and optional int,
            // string. The int is read only after a nonzero flag, so changing either side's order
            // misaligns every later field.
            return AFirebaseAlertMessagePayload(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        // обязательный метод для работы со списками
        override fun newArray(size: Int): Array<AFirebaseAlertMessagePayload?> = arrayOfNulls(size)
    }

    companion object {
        // обязательное статическое поле CREATOR, которое делает наш класс Parcelable
        @JvmField
        val CREATOR: Parcelable.Creator<AFirebaseAlertMessagePayload> = Creator()
    }
}
