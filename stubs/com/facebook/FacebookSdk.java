// Stand-in for the Facebook SDK's FacebookSdk: no Facebook service is reached here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
