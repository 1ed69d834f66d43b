// Stands in for the Salesforce Marketing Cloud SDK's in-app message activity (no registry serves that SDK): a translucent activity over the running one that shows a message, as a BannerFragment for banners or through FullScreenStyle otherwise, and hands the message back with its dismissal when a button, the close button or a swipe ends it.
package com.salesforce.marketingcloud.messages.iam;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.marketingcloud.R;

import java.util.Date;

import app.iam.banner.BannerFragment;
import app.iam.banner.FullScreenStyle;
import app.iam.banner.InAppDismissal;
import app.iam.banner.InAppPayload;

public class IamActivity extends FragmentActivity implements View.OnClickListener, SwipeDismissConstraintLayout.a {
    public static final String EXTRA_PAYLOAD = "messageHandler";
    private static final String BANNER = "banner";

    private InAppPayload payload;
    private final Date shownAt = new Date();
    private final long shownAtMillis = SystemClock.elapsedRealtime();
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payload = getIntent().getParcelableExtra(EXTRA_PAYLOAD);
        // A message that is no longer the one showing is not shown again.
        if (payload == null || payload.styleProvider == null || !payload.styleProvider.isShowing(payload.message)) {
            finish();
            return;
        }
        InAppMessage.Type type = payload.message.o;
        if (type == InAppMessage.Type.bannerTop || type == InAppMessage.Type.bannerBottom) {
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, BannerFragment.newInstance(payload), BANNER)
                        .commitNow();
            }
        } else {
            View root = getLayoutInflater().inflate(R.layout.mcsdk_iam_fullscreen, null);
            setContentView(root);
            new FullScreenStyle(this, payload.getTypeface()).bindMessage(root, payload);
        }
    }

    /** A button (tagged with its InAppMessage.Button) or the close button. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof InAppMessage.Button) {
            dismiss(new InAppDismissal("buttonClicked", shownAt, SystemClock.elapsedRealtime() - shownAtMillis, (InAppMessage.Button) tag));
        } else {
            dismiss(InAppDismissal.createDismissed(shownAt, SystemClock.elapsedRealtime() - shownAtMillis));
        }
    }

    /** Swiped away. */
    @Override
    public void a() {
        dismiss(InAppDismissal.createDismissed(shownAt, SystemClock.elapsedRealtime() - shownAtMillis));
    }

    @Override
    public void onBackPressed() {
        dismiss(InAppDismissal.createDismissed(shownAt, SystemClock.elapsedRealtime() - shownAtMillis));
    }

    private void dismiss(InAppDismissal dismissal) {
        if (done) {
            return;
        }
        done = true;
        payload.styleProvider.show(payload.message, dismissal);
        Fragment banner = getSupportFragmentManager().findFragmentByTag(BANNER);
        if (banner != null) {
            // The banner slides out; its exit animation finishes this activity.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(0, android.R.anim.fade_out).remove(banner).commitNow();
        } else {
            finish();
        }
    }
}
