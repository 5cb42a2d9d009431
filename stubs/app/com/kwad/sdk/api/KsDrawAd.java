// Stand-in for the unserved Kuaishou ad SDK (com.kwad.sdk.api): a draw ad whose view is a small plain View.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {
    KsDrawAd() {
    }

    public View getDrawView(Context context) {
        return new View(context);
    }
}
