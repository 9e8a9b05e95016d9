// Stand-in for the Vungle ad SDK: the report of one advert view.
package com.vungle.sdk;

import java.util.ArrayList;

final class i {

	/** Milliseconds the advert was on screen. */
	long b;
	final ArrayList<j> d = new ArrayList<j>();
	private final ArrayList<String> actions = new ArrayList<String>();

	/** Records a user action, such as "back". */
	void a(String action) {
		actions.add(action);
	}

	String a() {
		return "shown " + b + " ms, " + d.size() + " plays, actions " + actions;
	}
}
