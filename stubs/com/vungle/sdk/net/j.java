// Stand-in for the Vungle ad SDK: the body of a request.
package com.vungle.sdk.net;

import android.os.Parcel;
import android.os.Parcelable;

final class j implements Parcelable {

	final String content;

	j(String content) {
		this.content = content;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(content);
	}

	public static final Parcelable.Creator<j> CREATOR = new Parcelable.Creator<j>() {
		@Override
		public j createFromParcel(Parcel source) {
			return new j(source.readString());
		}

		@Override
		public j[] newArray(int size) {
			return new j[size];
		}
	};
}
