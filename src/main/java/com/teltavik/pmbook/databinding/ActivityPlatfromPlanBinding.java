/*
 * Binds the activity_platfrom_plan layout to its LinearLayout root, a TitleBarView and one
 * TextView. Both inflate overloads end in bind, which throws naming the first missing id and
 * otherwise returns a binding whose final fields are all set.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityPlatfromPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvContent;

  private ActivityPlatfromPlanBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatfromPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatfromPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root itself is returned; a non-null parent only supplies layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.activity_platfrom_plan, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatfromPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a LinearLayout.
      return new ActivityPlatfromPlanBinding((LinearLayout) rootView, titleBarView, tvContent);
    }
    // Example: if tv_content is absent, the title bar check passes and the message ends with
    // tv_content's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
