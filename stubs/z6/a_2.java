// Stand-in for Play Core's IntentSenderForResultStarter, under the short name its callers use.
package z6;

import android.content.IntentSender;
import android.os.Bundle;

public interface a_2 {
    void startIntentSenderForResult(IntentSender intent, int requestCode, android.content.Intent fillInIntent,
                                    int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException;
}
