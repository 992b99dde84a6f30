// Stand-in for Play Core's IntentSenderForResultStarter.
package com.google.android.play.core.common;

import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderForResultStarter {
    void startIntentSenderForResult(IntentSender intent, int requestCode, android.content.Intent fillInIntent,
                                    int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException;
}
