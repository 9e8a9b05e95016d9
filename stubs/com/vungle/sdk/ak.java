// Stand-in for the Vungle ad SDK: its shared flags. No advert is ever served.
package com.vungle.sdk;

import android.content.Context;

final class ak {

	/** An advert has ended since the last one was asked for. */
	static boolean k;
	/** View reports are sent. */
	static boolean i;
	/** Back may close an advert (t) or an incentivized one (u); D: this advert is incentivized. */
	static boolean t, u, D;
	/** The user-action stage shows its close button. */
	static boolean F;

	/** Marks an advert as playing or not; nothing here reads it. */
	static void a(boolean isPlaying) {
	}

	/** The application context handed to the SDK; the game hands none, so there is none. */
	static Context e() {
		return null;
	}
}
