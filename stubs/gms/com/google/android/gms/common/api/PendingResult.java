// Stand-in for PendingResult (play-services-base): the result of a call made through a
// GoogleApiClient. The stand-in APIs finish their work before they return, and the app reads none
// of their results, so a PendingResult here is complete and empty.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
}
