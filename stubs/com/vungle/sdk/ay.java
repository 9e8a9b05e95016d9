// Stand-in for the Vungle ad SDK: its state, the configuration with the current play record and
// view report.
package com.vungle.sdk;

import android.util.Log;

final class ay {

	private static final ay state = new ay();
	private static j play = new j();
	private static i report = new i();

	final a_2 e_2 = new a_2();

	static ay a() {
		return state;
	}

	static j d() {
		return play;
	}

	static void a(j record) {
		play = record;
	}

	static i c() {
		return report;
	}

	static void a(i newReport) {
		report = newReport;
	}

	static void a(Throwable ex) {
		Log.w(e.t, "advert failed", ex);
	}

	/** Would send a finished report; with no ad server it is only logged. */
	static void a(String finishedReport) {
		Log.i(e.t, finishedReport);
	}
}
