// Replacement for the LoadingView library, which no registry serves: show() adds a horizontal,
// indeterminate progress bar to the layout it is attached to.
package com.rw.loadingdialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class LoadingView {

    public enum ProgressStyle {
        HORIZONTAL
    }

    public static class Builder {
        private final Context context;
        private ViewGroup parent;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProgressStyle(ProgressStyle style) {
            return this;
        }

        public Builder attachTo(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public LoadingView show() {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            parent.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LoadingView();
        }
    }
}
