/*
 * Binds activity_improve_real_name under a LinearLayout root: a title bar, an included sub-layout
 * wrapped in its own LayoutRealNameImgBinding, and a RadiusTextView. bind finds the include's root
 * by id and hands it to LayoutRealNameImgBinding.bind. The nested binding is therefore built
 * before the last view is looked up.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityImproveRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Exposed as a nested binding rather than a View, giving typed access to the views inside the
   * included layout.
   */
  @NonNull
  public final LayoutRealNameImgBinding include;

  @NonNull
  public final RadiusTextView rtvConfim;

  private ActivityImproveRealNameBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull LayoutRealNameImgBinding include, @NonNull RadiusTextView rtvConfim) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.include = include;
    this.rtvConfim = rtvConfim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_improve_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveRealNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View, so its absence is reported here with this
      // method's own message.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs the nested bind on the included root. Anything it throws propagates straight out of
      // this bind before rtv_confim is checked.
      LayoutRealNameImgBinding includeBinding = LayoutRealNameImgBinding.bind(include);

      id = R.id.rtv_confim;
      RadiusTextView rtvConfim = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfim == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new ActivityImproveRealNameBinding((LinearLayout) rootView, titleBarView, includeBinding, rtvConfim);
    }
    // Only failed lookups in this block reach here. A failure inside the nested bind raises its
    // own exception and does not break out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
