// Stand-in for Google's analytics SDK, which no registry here serves: a tracker that sends nothing.
package com.google.android.gms.analytics;

/**
 * Empty here, so calls to the real Tracker's methods, such as send, will not compile.
 */
public class Tracker {
}
