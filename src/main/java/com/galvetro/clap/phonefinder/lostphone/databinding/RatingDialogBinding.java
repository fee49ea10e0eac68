/*
 * Holds the rating dialog's views, so dialog code can read the stars, the emoji and the rate
 * button as fields. inflate builds the layout, and bind looks up seven children in order: the
 * emoji, the rate button, then star1 to star5. It returns them together or throws for the first
 * one absent.
 */
package com.galvetro.clap.phonefinder.lostphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetro.clap.phonefinder.lostphone.R;

/**
 * View holder for rating_dialog: five stars whose tags hold their ratings, the emoji and the rate
 * button.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRateEmojis;

  @NonNull
  public final TextView rate;

  /**
   * The five stars are separate fields rather than a list, so code that handles all of them must
   * reference each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRateEmojis,
      @NonNull TextView rate, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.ivRateEmojis = ivRateEmojis;
    this.rate = rate;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root. The parent gets the
    // root only afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Holds each id just before its lookup, so a break leaves the missing view's id here for the
    // message.
    int id;
    missingId: {
      id = R.id.ivRateEmojis;
      ImageView ivRateEmojis = ViewBindings.findChildViewById(rootView, id);
      if (ivRateEmojis == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // Stars are checked in order, so a layout missing both star2 and star4 reports star2.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // rootView has to be the layout's LinearLayout root, or this cast throws.
      return new RatingDialogBinding((LinearLayout) rootView, ivRateEmojis, rate, star1, star2, star3,
          star4, star5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, never in a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
