// Stand-in for the Vungle ad SDK: tells the app how much of an advert was watched.
package com.vungle.sdk;

import android.util.Log;

final class e {

	static final String t = "VungleAdvert";

	static void a(double lengthSeconds, double watchedSeconds) {
		Log.i(t, "watched " + watchedSeconds + " s of " + lengthSeconds + " s");
	}
}
