// Stand-in for the Vungle ad SDK's entry point: no advert is ever served.
package com.vungle.sdk;

public final class VunglePub {

	public static void onResume() {
	}

	public static void onPause() {
	}

	/** Would start VungleAdvert with a cached advert; none is ever cached, so nothing is shown. */
	public static boolean displayAdvert() {
		return false;
	}
}
