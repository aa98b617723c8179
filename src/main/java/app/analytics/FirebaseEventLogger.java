/*
 * Logs an analytics event through analyticsLogger and then blocks the caller until
 * onAnalyticsEvent sees an "_ae" event, or until the timeout ends. The two methods share
 * eventLatch. Only logAndAwaitEvent creates and clears it, under lock, so concurrent callers take
 * turns. onAnalyticsEvent runs without the lock.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import firebase.AppExceptionEventLogger;

import logging.CrashlyticsLogger;

public final class FirebaseEventLogger implements EventCallback, AnalyticsEventListener {

  // Serializes event logging.
  public final Object lock = new Object();

  // FirebaseAnalytics bridge.
  public final AppExceptionEventLogger analyticsLogger;

  // TimeUnit used to await event callback.
  public final TimeUnit awaitUnit;

  // Latch counted down by the analytics listener when the echoed event is seen.
  public CountDownLatch eventLatch;

  public FirebaseEventLogger(
      final AppExceptionEventLogger analyticsLogger,
      final TimeUnit awaitUnit) {
    this.analyticsLogger = analyticsLogger;
    this.awaitUnit = awaitUnit;
  }

  @Override
  public void logAndAwaitEvent(Bundle params) {
    synchronized (lock) {
      CrashlyticsLogger.DEFAULT.debug(
          "Logging event _ae to Firebase Analytics with params " + params);
      // The latch is created before logEvent, so a callback that fires during logEvent already
      // finds it.
      eventLatch = new CountDownLatch(1);
      analyticsLogger.logEvent(params);
      CrashlyticsLogger.DEFAULT.debug(
          "Awaiting app exception callback from Analytics...");
      try {
        // Waits at most 500 units of awaitUnit, e.g. 500 ms for MILLISECONDS; a timeout only logs
        // a warning and the method returns normally.
        boolean awaitSuccess = eventLatch.await(500,
                awaitUnit);
        CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
        if (awaitSuccess) {
          logger.debug(
              "App exception callback received from Analytics listener.");
        } else {
          logger.warn(
              "Timeout exceeded while awaiting app exception callback from Analytics"
                  + " listener.", null);
        }
      } catch (InterruptedException e) {
        // On interruption the wait ends early and only an error is logged.
        Log.e("FirebaseCrashlytics","Interrupted while awaiting app exception callback"
                + " from Analytics listener.", null);
      }
      // Clearing the latch makes onAnalyticsEvent ignore events that arrive after the wait has
      // ended.
      eventLatch = null;
    }
  }

  @Override
  public void onAnalyticsEvent(String name, Bundle params) {
    // The field is read once, so a concurrent reset to null between the check and countDown cannot
    // cause a NullPointerException.
    final CountDownLatch latch = this.eventLatch;
    if (latch == null) {
      return;
    }

    // Only "_ae" events release the waiting caller; other names are ignored.
    if ("_ae".equals(name)) {
      latch.countDown();
    }
  }
}
