// Stands in for the Valdelio BV Android SDK's main-thread handler callback of BVSDK.Builder.build() (com.valdelio.bvandroidsdk.BVSDK$Builder$1; no registry serves that SDK): it handles no message.
package com.valdelio.bvandroidsdk;

import android.os.Handler;
import android.os.Message;

public final class BVSDK$Builder$1 implements Handler.Callback {
    public BVSDK$Builder$1(BVSDK.Builder builder) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
