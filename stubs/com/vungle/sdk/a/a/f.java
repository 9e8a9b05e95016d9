// Stand-in for the Vungle ad SDK: pings an advert's tracking addresses. With no ad server it
// pings none.
package com.vungle.sdk.a.a;

public final class f {

	public static void a() {
	}

	public static void a(String url) {
	}
}
