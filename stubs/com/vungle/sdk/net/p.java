// Stand-in for the Vungle ad SDK: the retry options of a request.
package com.vungle.sdk.net;

import android.os.Parcel;
import android.os.Parcelable;

final class p implements Parcelable {

	int tries;

	/** Starts the count of tries again. */
	void d() {
		tries = 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(tries);
	}

	public static final Parcelable.Creator<p> CREATOR = new Parcelable.Creator<p>() {
		@Override
		public p createFromParcel(Parcel source) {
			p options = new p();
			options.tries = source.readInt();
			return options;
		}

		@Override
		public p[] newArray(int size) {
			return new p[size];
		}
	};
}
