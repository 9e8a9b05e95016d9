// Stand-in for the Millennial Media ad SDK: the details of one advert request.
package com.millennialmedia.android;

public class MMRequest {
}
