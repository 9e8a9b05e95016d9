// Stand-in for the Vungle ad SDK: the advert configuration.
package com.vungle.sdk;

final class a_2 {

	/** Click-through and fallback addresses. */
	String c, d;
	/** Size of the user-action stage. */
	int k, l;
}
