package com.belvilin.rigvision.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The payload is required; title and body may be null, which writeString and readString carry
 * through.
 */
data class AFirebaseAlertMessage (
    val data: AFirebaseAlertMessagePayload,
    val title: String? = null,
    val body: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // запись заполняет наш Parcel
        // при этом обратите внимание что это тоже объект Parcelable.
        // у которого также есть описанные выше методы
        data.writeToParcel(out, flags)
        // title and body must follow the payload's fields, since createFromParcel reads payload,
        // title, body in that order; reordering either side corrupts decoding.
        out.writeString(title)
        out.writeString(body)
    }

    class Creator : Parcelable.Creator<AFirebaseAlertMessage> {
        // восстанавливает объект из Parcel в том же порядке, в котором он был записан
        override fun createFromParcel(parcel: Parcel): AFirebaseAlertMessage {
            return AFirebaseAlertMessage(
                AFirebaseAlertMessagePayload.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        // обязательный метод для работы со списками
        override fun newArray(size: Int): Array<AFirebaseAlertMessage?> = arrayOfNulls(size)
    }

    companion object {
        // обязательное статическое поле CREATOR, которое делает наш класс Parcelable
        @JvmField
        val CREATOR: Parcelable.Creator<AFirebaseAlertMessage> = Creator()
    }
}
