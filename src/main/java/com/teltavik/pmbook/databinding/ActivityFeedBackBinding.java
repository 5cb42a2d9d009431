/*
 * Binds the views of the feedback layout (three text inputs, an image, a commit button, a title
 * bar and a counter text) to typed final fields. inflate turns R.layout.activity_feed_back into a
 * view tree and passes its root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind finds each child by id in a fixed order and returns a binding only when all
 * seven are present. If any is missing it throws with that view's resource name.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as the app's own RadiusTextView, so the view under this id must be of that class.
   */
  @NonNull
  public final RadiusTextView rtvCommit;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvNumText;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull EditText etQq, @NonNull ImageView ivPic,
      @NonNull RadiusTextView rtvCommit, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvNumText) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.ivPic = ivPic;
    this.rtvCommit = rtvCommit;
    this.titleBarView = titleBarView;
    this.tvNumText = tvNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and the parent only contributes
    // layout params. Attaching happens separately, just below, when requested.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run from et_content to tv_num_text and stop at the first miss.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      RadiusTextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      // The root is cast unchecked here. A layout whose root is not a LinearLayout throws
      // ClassCastException after all lookups have passed.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etContent, etPhone, etQq, ivPic,
          rtvCommit, titleBarView, tvNumText);
    }
    // id still holds the failed lookup. If et_qq is absent, the message ends with a name of the
    // form package:id/et_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
