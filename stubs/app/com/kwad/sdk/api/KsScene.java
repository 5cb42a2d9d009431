// Stand-in for the unserved Kuaishou ad SDK (com.kwad.sdk.api): an ad request for a position, with the number of ads wanted.
package com.kwad.sdk.api;

public class KsScene {
    final int adNum;

    private KsScene(int adNum) {
        this.adNum = adNum;
    }

    public static class Builder {
        private int adNum = 1;

        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(adNum);
        }
    }
}
