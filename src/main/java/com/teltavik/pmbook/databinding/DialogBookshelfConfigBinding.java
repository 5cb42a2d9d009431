/*
 * Gives typed access to the controls of the dialog_bookshelf_config layout: an AppCompatSpinner,
 * four ThemeSwitch toggles, and two RadioGroups, with five layout buttons and four sort buttons
 * bound as separate fields. inflate builds the tree, and bind resolves all sixteen ids under the
 * LinearLayout root, so a layout missing any of them throws at bind time. The binding holds
 * references only; reading selections, setting checked states and attaching listeners are left to
 * the caller.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.lib.theme.view.ThemeSwitch;

public final class DialogBookshelfConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only. The binding sets no adapter or selection on it.
   */
  @NonNull
  public final AppCompatSpinner spGroupStyle;

  /**
   * Each ThemeSwitch is matched by id alone. A view with that id but a different class fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ThemeSwitch swShowUnread;

  @NonNull
  public final ThemeSwitch swShowLastUpdateTime;

  @NonNull
  public final ThemeSwitch swShowWaitUpBooks;

  @NonNull
  public final ThemeSwitch swShowBookshelfFastScroller;

  /**
   * rgLayout and rbLayout0 to rbLayout4 are separate lookups under the root. bind never checks
   * that the buttons sit inside the group, only that each id exists somewhere beneath the root.
   */
  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final RadioButton rbLayout0;

  @NonNull
  public final RadioButton rbLayout1;

  @NonNull
  public final RadioButton rbLayout2;

  @NonNull
  public final RadioButton rbLayout3;

  @NonNull
  public final RadioButton rbLayout4;

  /**
   * Same pattern as the layout group: rgSort plus four buttons, rbSort0 to rbSort3, each found
   * independently.
   */
  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RadioButton rbSort0;

  @NonNull
  public final RadioButton rbSort1;

  @NonNull
  public final RadioButton rbSort2;

  @NonNull
  public final RadioButton rbSort3;

  /**
   * Private. bind is the only caller and passes the cast root followed by the sixteen views in
   * field order.
   */
  private DialogBookshelfConfigBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner spGroupStyle, @NonNull ThemeSwitch swShowUnread, @NonNull ThemeSwitch swShowLastUpdateTime, @NonNull ThemeSwitch swShowWaitUpBooks, @NonNull ThemeSwitch swShowBookshelfFastScroller, @NonNull RadioGroup rgLayout, @NonNull RadioButton rbLayout0, @NonNull RadioButton rbLayout1, @NonNull RadioButton rbLayout2, @NonNull RadioButton rbLayout3, @NonNull RadioButton rbLayout4, @NonNull RadioGroup rgSort, @NonNull RadioButton rbSort0, @NonNull RadioButton rbSort1, @NonNull RadioButton rbSort2, @NonNull RadioButton rbSort3) {
    this.rootView = rootView;
    this.spGroupStyle = spGroupStyle;
    this.swShowUnread = swShowUnread;
    this.swShowLastUpdateTime = swShowLastUpdateTime;
    this.swShowWaitUpBooks = swShowWaitUpBooks;
    this.swShowBookshelfFastScroller = swShowBookshelfFastScroller;
    this.rgLayout = rgLayout;
    this.rbLayout0 = rbLayout0;
    this.rbLayout1 = rbLayout1;
    this.rbLayout2 = rbLayout2;
    this.rbLayout3 = rbLayout3;
    this.rbLayout4 = rbLayout4;
    this.rgSort = rgSort;
    this.rbSort0 = rbSort0;
    this.rbSort1 = rbSort1;
    this.rbSort2 = rbSort2;
    this.rbSort3 = rbSort3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bookshelf_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the first missing view.
    // If rg_sort is absent, eleven views have already passed (the spinner, four switches,
    // rg_layout and its five buttons), and the error names rg_sort.
    missingId: {
      id = R.id.sp_group_style;
      AppCompatSpinner spGroupStyle = ViewBindings.findChildViewById(rootView, id);
      if (spGroupStyle == null) {
        break missingId;
      }

      id = R.id.sw_show_unread;
      ThemeSwitch swShowUnread = ViewBindings.findChildViewById(rootView, id);
      if (swShowUnread == null) {
        break missingId;
      }

      id = R.id.sw_show_last_update_time;
      ThemeSwitch swShowLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (swShowLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.sw_show_wait_up_books;
      ThemeSwitch swShowWaitUpBooks = ViewBindings.findChildViewById(rootView, id);
      if (swShowWaitUpBooks == null) {
        break missingId;
      }

      id = R.id.sw_show_bookshelf_fast_scroller;
      ThemeSwitch swShowBookshelfFastScroller = ViewBindings.findChildViewById(rootView, id);
      if (swShowBookshelfFastScroller == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      // Resource names carry an underscore before the digit, as in rb_layout_0, while the field
      // names drop it, as in rbLayout0.
      id = R.id.rb_layout_0;
      RadioButton rbLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (rbLayout0 == null) {
        break missingId;
      }

      id = R.id.rb_layout_1;
      RadioButton rbLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rbLayout1 == null) {
        break missingId;
      }

      id = R.id.rb_layout_2;
      RadioButton rbLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rbLayout2 == null) {
        break missingId;
      }

      id = R.id.rb_layout_3;
      RadioButton rbLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rbLayout3 == null) {
        break missingId;
      }

      id = R.id.rb_layout_4;
      RadioButton rbLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rbLayout4 == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rb_sort_0;
      RadioButton rbSort0 = ViewBindings.findChildViewById(rootView, id);
      if (rbSort0 == null) {
        break missingId;
      }

      id = R.id.rb_sort_1;
      RadioButton rbSort1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSort1 == null) {
        break missingId;
      }

      id = R.id.rb_sort_2;
      RadioButton rbSort2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSort2 == null) {
        break missingId;
      }

      id = R.id.rb_sort_3;
      RadioButton rbSort3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSort3 == null) {
        break missingId;
      }

      // Constructed only after all sixteen lookups succeed. The LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new DialogBookshelfConfigBinding((LinearLayout) rootView, spGroupStyle, swShowUnread, swShowLastUpdateTime, swShowWaitUpBooks, swShowBookshelfFastScroller, rgLayout, rbLayout0, rbLayout1, rbLayout2, rbLayout3, rbLayout4, rgSort, rbSort0, rbSort1, rbSort2, rbSort3);
    }
    // Reached only via break. getResourceName returns the package:type/entry form of the missing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
