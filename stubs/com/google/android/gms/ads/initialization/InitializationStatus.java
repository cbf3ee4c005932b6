// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what BanglaNumber uses.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
