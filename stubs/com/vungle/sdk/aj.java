// Stand-in for the Vungle ad SDK: the cached advert. No advert is ever served, so none is cached.
package com.vungle.sdk;

final class aj {

	Files a;

	static aj e() {
		return null;
	}

	/** A cached advert's files: its video, its user-action page and its end card. */
	interface Files {
		String c();

		String b();

		String d();
	}
}
