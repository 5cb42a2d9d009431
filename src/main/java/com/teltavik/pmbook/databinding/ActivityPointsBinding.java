/*
 * Inflates or binds the activity_points layout, holding its LinearLayout root and six required
 * descendants, one of them an EditText. Both inflate overloads pass the inflated root to bind.
 * bind resolves each id in order and throws on the first missing one; otherwise it builds an
 * instance through the private constructor with every final field set.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStones;

  @NonNull
  public final TextView tvRule;

  /**
   * The only editable view in this binding; the other five child references are display views or
   * the title bar.
   */
  @NonNull
  public final EditText etScore;

  @NonNull
  public final RadiusTextView rtvConfim;

  private ActivityPointsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvScore, @NonNull TextView tvStones, @NonNull TextView tvRule, @NonNull EditText etScore, @NonNull RadiusTextView rtvConfim) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvScore = tvScore;
    this.tvStones = tvStones;
    this.tvRule = tvRule;
    this.etScore = etScore;
    this.rtvConfim = rtvConfim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned; a given parent only determines its layout
    // params.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks to the throw below, with id left at the failing view's id.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_stones;
      TextView tvStones = ViewBindings.findChildViewById(rootView, id);
      if (tvStones == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.et_score;
      // The result is cast to EditText here, so a plain TextView carrying this id throws
      // ClassCastException instead of being treated as missing.
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.rtv_confim;
      RadiusTextView rtvConfim = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfim == null) {
        break missingId;
      }

      // Three TextViews share a type, so their argument order must match the constructor's. The
      // root cast throws ClassCastException for a non-LinearLayout root.
      return new ActivityPointsBinding((LinearLayout) rootView, titleBarView, tvScore, tvStones, tvRule, etScore, rtvConfim);
    }
    // Example: if et_score is absent, the four lookups before it pass and the message ends with
    // et_score's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
