/*
 * Inflates or wraps the activity_search_group layout and exposes its views as typed final fields,
 * so callers do not repeat id lookups. Both inflate overloads end in bind, which looks up each
 * required child by id and throws at the first one it cannot find. Otherwise bind builds a holder
 * whose fields never change afterwards. The ConstraintLayout root is stored twice, as rootView and
 * as main.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;

public final class ActivitySearchGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clearSearch;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final RadiusLinearLayout groupRl;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView privateRec;

  private ActivitySearchGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView clearSearch, @NonNull RadiusEditText etContent,
      @NonNull RadiusLinearLayout groupRl, @NonNull ConstraintLayout main,
      @NonNull RecyclerView privateRec) {
    this.rootView = rootView;
    this.back = back;
    this.clearSearch = clearSearch;
    this.etContent = etContent;
    this.groupRl = groupRl;
    this.main = main;
    this.privateRec = privateRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and the layout_* attributes on the
    // layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only supplies layout params, and
    // attaching is done by hand below. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view that was not
    // found. The check order back, clear_search, et_content, group_rl, private_rec decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_search;
      TextView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.et_content;
      RadiusEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.group_rl;
      RadiusLinearLayout groupRl = ViewBindings.findChildViewById(rootView, id);
      if (groupRl == null) {
        break missingId;
      }

      // No search is made for main: it is rootView itself. The cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.private_rec;
      RecyclerView privateRec = ViewBindings.findChildViewById(rootView, id);
      if (privateRec == null) {
        break missingId;
      }

      return new ActivitySearchGroupBinding((ConstraintLayout) rootView, back, clearSearch,
          etContent, groupRl, main, privateRec);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
