/*
 * Holds typed references to the children of the layout_select_episodes_pop layout, whose root is a
 * RadiusConstraintLayout. There are 21 required children: TextView labels, a set of RadiusTextView
 * input views, a CardView input_del, a nested RadiusConstraintLayout rclInput and a CardView
 * topLine. inflate builds the tree and passes it to bind. bind resolves the ids in alphabetical
 * order and returns a binding only when every one is found; otherwise it throws, naming the first
 * id missing. The root is reachable both through getRoot and through the public rootView field,
 * which bind fills with one object.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutSelectEpisodesPopBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountPriceTvLine;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView episodes;

  @NonNull
  public final RadiusTextView inputConfirm;

  /**
   * Typed CardView, unlike the other input_ views, which are RadiusTextView. Code that handles the
   * input views together must treat this one separately.
   */
  @NonNull
  public final CardView inputDel;

  @NonNull
  public final RadiusTextView inputEight;

  @NonNull
  public final RadiusTextView inputFive;

  @NonNull
  public final RadiusTextView inputFour;

  @NonNull
  public final RadiusTextView inputNine;

  @NonNull
  public final RadiusTextView inputOne;

  @NonNull
  public final RadiusTextView inputSeven;

  @NonNull
  public final RadiusTextView inputSex;

  @NonNull
  public final RadiusTextView inputThree;

  @NonNull
  public final RadiusTextView inputTwo;

  @NonNull
  public final RadiusTextView inputZero;

  /**
   * A nested container found by id beneath the root; it is a different object from rootView.
   */
  @NonNull
  public final RadiusConstraintLayout rclInput;

  /**
   * Public reference to the root view; always identical to getRoot.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final CardView topLine;

  @NonNull
  public final TextView tv;

  /**
   * Private, with bind as the only caller. Many neighbouring parameters share TextView or
   * RadiusTextView types, so reordering either this list or bind's argument list still compiles
   * but wires fields to the wrong views. Both must change together.
   */
  private LayoutSelectEpisodesPopBinding(@NonNull RadiusConstraintLayout rootView_,
      @NonNull TextView discount, @NonNull TextView discountPrice,
      @NonNull TextView discountPriceTv, @NonNull TextView discountPriceTvLine,
      @NonNull TextView discountTv, @NonNull TextView episodes,
      @NonNull RadiusTextView inputConfirm, @NonNull CardView inputDel,
      @NonNull RadiusTextView inputEight, @NonNull RadiusTextView inputFive,
      @NonNull RadiusTextView inputFour, @NonNull RadiusTextView inputNine,
      @NonNull RadiusTextView inputOne, @NonNull RadiusTextView inputSeven,
      @NonNull RadiusTextView inputSex, @NonNull RadiusTextView inputThree,
      @NonNull RadiusTextView inputTwo, @NonNull RadiusTextView inputZero,
      @NonNull RadiusConstraintLayout rclInput, @NonNull RadiusConstraintLayout rootView,
      @NonNull CardView topLine, @NonNull TextView tv) {
    this.rootView_ = rootView_;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.discountPriceTv = discountPriceTv;
    this.discountPriceTvLine = discountPriceTvLine;
    this.discountTv = discountTv;
    this.episodes = episodes;
    this.inputConfirm = inputConfirm;
    this.inputDel = inputDel;
    this.inputEight = inputEight;
    this.inputFive = inputFive;
    this.inputFour = inputFour;
    this.inputNine = inputNine;
    this.inputOne = inputOne;
    this.inputSeven = inputSeven;
    this.inputSex = inputSex;
    this.inputThree = inputThree;
    this.inputTwo = inputTwo;
    this.inputZero = inputZero;
    this.rclInput = rclInput;
    this.rootView = rootView;
    this.topLine = topLine;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutSelectEpisodesPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectEpisodesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated root and not parent. That root is what
    // bind needs. Any attaching happens through addView, which therefore needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_episodes_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectEpisodesPopBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when the labeled block is left by break,
    // id is the one that failed. For example, if input_nine is absent, bind stops there and never
    // looks up input_one through tv.
    int id;
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_price_tv_line;
      TextView discountPriceTvLine = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTvLine == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.episodes;
      TextView episodes = ViewBindings.findChildViewById(rootView, id);
      if (episodes == null) {
        break missingId;
      }

      id = R.id.input_confirm;
      RadiusTextView inputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirm == null) {
        break missingId;
      }

      id = R.id.input_del;
      CardView inputDel = ViewBindings.findChildViewById(rootView, id);
      if (inputDel == null) {
        break missingId;
      }

      id = R.id.input_eight;
      RadiusTextView inputEight = ViewBindings.findChildViewById(rootView, id);
      if (inputEight == null) {
        break missingId;
      }

      id = R.id.input_five;
      RadiusTextView inputFive = ViewBindings.findChildViewById(rootView, id);
      if (inputFive == null) {
        break missingId;
      }

      id = R.id.input_four;
      RadiusTextView inputFour = ViewBindings.findChildViewById(rootView, id);
      if (inputFour == null) {
        break missingId;
      }

      id = R.id.input_nine;
      RadiusTextView inputNine = ViewBindings.findChildViewById(rootView, id);
      if (inputNine == null) {
        break missingId;
      }

      id = R.id.input_one;
      RadiusTextView inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.input_seven;
      RadiusTextView inputSeven = ViewBindings.findChildViewById(rootView, id);
      if (inputSeven == null) {
        break missingId;
      }

      // Looked up under the id input_sex, as named in the layout.
      id = R.id.input_sex;
      RadiusTextView inputSex = ViewBindings.findChildViewById(rootView, id);
      if (inputSex == null) {
        break missingId;
      }

      id = R.id.input_three;
      RadiusTextView inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.input_two;
      RadiusTextView inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.input_zero;
      RadiusTextView inputZero = ViewBindings.findChildViewById(rootView, id);
      if (inputZero == null) {
        break missingId;
      }

      id = R.id.rcl_input;
      RadiusConstraintLayout rclInput = ViewBindings.findChildViewById(rootView, id);
      if (rclInput == null) {
        break missingId;
      }

      // This cast sits between the rcl_input and top_line lookups. A root that is not a
      // RadiusConstraintLayout throws ClassCastException here, before top_line and tv are checked,
      // so on such a root a missing top_line is reported as a cast failure.
      RadiusConstraintLayout rootView_ = (RadiusConstraintLayout) rootView;

      id = R.id.top_line;
      CardView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView_ and as rootView. Both fields therefore refer to the
      // same view.
      return new LayoutSelectEpisodesPopBinding((RadiusConstraintLayout) rootView, discount,
          discountPrice, discountPriceTv, discountPriceTvLine, discountTv, episodes, inputConfirm,
          inputDel, inputEight, inputFive, inputFour, inputNine, inputOne, inputSeven, inputSex,
          inputThree, inputTwo, inputZero, rclInput, rootView_, topLine, tv);
    }
    // getResourceName gives the package:id/name form, so a missing discount_tv is reported by its
    // resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
