// Stand-in for the Vungle ad SDK: the record of one play of an advert.
package com.vungle.sdk;

final class j {

	/** The advert's id. */
	String a;
	/** Milliseconds watched, and the video's length in milliseconds. */
	long b, c;
}
