package com.teltavik.pmbook.ui.newpage.weidget.countdownview;

/** Which units a {@link CountdownView} shows. A hidden unit folds into the next smaller one. */
public class DynamicConfig {
    final boolean showDays;
    final boolean showHours;

    private DynamicConfig(Builder builder) {
        showDays = builder.showDays;
        showHours = builder.showHours;
    }

    public static class Builder {
        private boolean showDays = false;
        private boolean showHours = true;

        public Builder setShowDays(boolean show) {
            showDays = show;
            return this;
        }

        public Builder setShowHours(boolean show) {
            showHours = show;
            return this;
        }

        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
