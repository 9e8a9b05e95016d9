// Stand-in for the Vungle ad SDK: checks made before an advert is shown or reported.
package com.vungle.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class ba {

	/** Why no advert can be shown now, or null when one can. */
	static String f(Context context) {
		return aj.e() == null ? "no advert is cached" : null;
	}

	/** Whether a report can be sent now. */
	static boolean e(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
