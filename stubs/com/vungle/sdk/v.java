// Stand-in for the Vungle ad SDK: one stage of an advert, shown in VungleAdvert's flipper.
package com.vungle.sdk;

import android.view.View;

abstract class v {

	/** Thrown when a stage cannot be built. */
	static final class a extends Exception {
		a(String message) {
			super(message);
		}
	}

	private final View view;

	v(View view, String content) throws a {
		if (content == null) {
			throw new a("stage has nothing to show");
		}
		this.view = view;
	}

	final View a() {
		return view;
	}

	/** The stage is on screen and the activity resumed. */
	void b() {
	}

	/** The activity paused. */
	void c() {
	}
}
