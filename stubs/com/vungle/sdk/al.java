// Stand-in for the Vungle ad SDK: delivers the outcome of one advert view.
package com.vungle.sdk;

import android.content.Context;
import android.util.Log;

final class al {

	final Context b;
	/** Why the report could not be sent. */
	int c;

	al(Context context) {
		b = context;
	}

	/** Would send the view report; with no ad server it is only logged. */
	void a() {
		Log.i(e.t, "report sent");
	}

	/** Tells the app that the advert has ended. */
	void b() {
		Log.i(e.t, "advert ended");
	}

	/** Keeps the report for later. */
	void c() {
		Log.i(e.t, "report kept, reason " + c);
	}
}
