/*
 * A splash ad built from parsed data that starts rendering on a ThreadPool worker as soon as it is
 * constructed. adData is set before the task is queued.
 */
package app.splash;

import android.content.Context;

import thread.ThreadPool;

public class SplashAd extends SplashAdBase {

  public SplashAdData adData;

  public SplashAd(Context context, SplashAdData data) {
    super(context);
    this.adData = data;
    ThreadPool.execute(new Runnable() {
      @Override
      public void run() {
        render();
      }
    });
  }

  @Override
  public double getPrice() {
    return adData.getPrice();
  }

  @Override
  public SplashAdData getAdData() {
    return adData;
  }
}
