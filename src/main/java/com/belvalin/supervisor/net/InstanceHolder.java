/*
 * Holds the single HttpRequester, created when getInstance first touches this class.
 */
package com.belvalin.supervisor.net;

final class InstanceHolder {
	static HttpRequester instance = new HttpRequester();
}
