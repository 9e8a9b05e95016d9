package com.vungle.sdk.net;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Abstract parcelable request holding headers, a body and options; subclasses supply the request
 * type, HTTP method and endpoint. The constructor fills in default headers. Only body and options
 * are written to a parcel, so on the receiving side headers come from the constructor again.
 */
public abstract class Request implements Parcelable {

	final Bundle headers = new Bundle();
	j body;
	private p options;

	Request() {
		setDefaultHeaders();
	}

	void setDefaultHeaders() {
		headers.putString("User-Agent", "VungleDroid/1.3.4");
	}

	String getPath() {
		return null;
	}

	final Bundle getHeaders() {
		// Returns a clone, so callers can add or remove keys without touching the stored headers.
		return cloneHeaders();
	}

	Bundle cloneHeaders() {
		return (Bundle) headers.clone();
	}

	final void resetOptions() {
		// Creates options on the first call; later calls reuse the object and call d() on it.
		if (options == null) {
			options = new p();
		} else {
			options.d();
		}
	}

	final p getOptions() {
		return options;
	}

	final j getBody() {
		return body;
	}

	final void setBody(j body) {
		this.body = body;
	}

	abstract RequestType getType();

	abstract HttpMethod getMethod();

	abstract String getEndpoint();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(body, flags);
		dest.writeParcelable(options, flags);
	}

	Request readFromParcel(Parcel source) {
		ClassLoader classLoader = Request.class.getClassLoader();
		// Reads must follow writeToParcel's order: body first, then options.
		body = source.readParcelable(classLoader);
		options = source.readParcelable(classLoader);
		return this;
	}

	@Override
	public String toString() {
		return "{" + getType() + "}";
	}

	public enum HttpMethod {
		GET, HEAD, POST,
	}

	enum RequestType {
		clickCallback, requestAd,
	}
}
