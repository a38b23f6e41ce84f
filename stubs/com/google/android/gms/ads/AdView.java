// Stand-in for Google Mobile Ads 19 (play-services-ads), which cannot run here: only the members the app calls.
// A loaded banner is a plain grey box of the ad size; a click on it reaches the listener's onAdClicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        float density = getResources().getDisplayMetrics().density;
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> {
            if (adListener != null) adListener.onAdClicked();
        });
        removeAllViews();
        addView(placeholder, new LayoutParams(Math.round(adSize.getWidth() * density),
                Math.round(adSize.getHeight() * density)));
        // like the SDK, the load result arrives later on the main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
