/*
 * Holds typed references to the views of the activity_classify_filter layout: a title bar, a
 * SmartRefreshLayout and four RecyclerViews under a LinearLayout root. Callers either inflate,
 * which creates the view tree and passes it to bind, or call bind directly on a tree they already
 * have. bind looks up every view by id and builds an instance only if all six are found, so a
 * returned binding never holds a null field.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * The fields are final and set once in the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class ActivityClassifyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView labelTitleRec;

  @NonNull
  public final RecyclerView stateRec;

  @NonNull
  public final RecyclerView sortRec;

  @NonNull
  public final RecyclerView resultRec;

  private ActivityClassifyFilterBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView labelTitleRec, @NonNull RecyclerView stateRec, @NonNull RecyclerView sortRec, @NonNull RecyclerView resultRec) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.smartRefresh = smartRefresh;
    this.labelTitleRec = labelTitleRec;
    this.stateRec = stateRec;
    this.sortRec = sortRec;
    this.resultRec = resultRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, so the layout_* attributes on the XML
    // root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and bind needs that root. parent only supplies layout params, and the manual addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_classify_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. A failed search therefore breaks out with id holding
    // the first view that is absent, and the code after the block reports that id.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.label_title_rec;
      RecyclerView labelTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleRec == null) {
        break missingId;
      }

      id = R.id.state_rec;
      RecyclerView stateRec = ViewBindings.findChildViewById(rootView, id);
      if (stateRec == null) {
        break missingId;
      }

      id = R.id.sort_rec;
      RecyclerView sortRec = ViewBindings.findChildViewById(rootView, id);
      if (sortRec == null) {
        break missingId;
      }

      id = R.id.result_rec;
      RecyclerView resultRec = ViewBindings.findChildViewById(rootView, id);
      if (resultRec == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type throws
      // ClassCastException here.
      return new ActivityClassifyFilterBinding((LinearLayout) rootView, titleBarView, smartRefresh, labelTitleRec, stateRec, sortRec, resultRec);
    }
    // This is reached only through a break. For example, if sort_rec is absent, id still equals
    // R.id.sort_rec, result_rec is never searched, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
