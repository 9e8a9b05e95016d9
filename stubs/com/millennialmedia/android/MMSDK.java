// Stand-in for the Millennial Media ad SDK: no advert is ever served, so there is nothing to set up.
package com.millennialmedia.android;

import android.content.Context;

public final class MMSDK {

	public static void initialize(Context context) {
	}
}
