/*
 * Inflates and binds layout_comment_pop, a LinearLayout with an edit field, a rating row and bar,
 * a bottom row and a send view. inflate passes the new tree straight to bind. bind requires all
 * five children before building the object, and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

/**
 * Only bind can build this object, through the private constructor, so callers never see a binding
 * with a null child.
 */
public final class LayoutCommentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botLinear;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RadiusTextView rtvSend;

  private LayoutCommentPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout botLinear,
      @NonNull RadiusEditText etContent, @NonNull LinearLayout llRating,
      @NonNull RatingBar rbRating, @NonNull RadiusTextView rtvSend) {
    this.rootView = rootView;
    this.botLinear = botLinear;
    this.etContent = etContent;
    this.llRating = llRating;
    this.rbRating = rbRating;
    this.rtvSend = rtvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_pop, parent, false);
    // The root is inflated detached and attached by hand only when asked. A true flag with a null
    // parent throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bot_linear;
      LinearLayout botLinear = ViewBindings.findChildViewById(rootView, id);
      if (botLinear == null) {
        break missingId;
      }

      id = R.id.et_content;
      RadiusEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rtv_send;
      RadiusTextView rtvSend = ViewBindings.findChildViewById(rootView, id);
      if (rtvSend == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the inflated root has another type,
      // even though every child was found.
      return new LayoutCommentPopBinding((LinearLayout) rootView, botLinear, etContent, llRating,
          rbRating, rtvSend);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
