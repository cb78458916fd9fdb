/*
 * Turns the scroll_form layout into one object of final fields: two text inputs with their
 * captions and error labels, a calculate view, a scroll view, and three included sections, each
 * wrapped in its own binding, under a RelativeLayout root. The inflate overloads create the tree
 * and pass it to bind. bind looks up each child by ID in a fixed order and either returns a
 * complete object or throws with the resource name of the first ID it cannot find. contentLayout
 * and getRoot return the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

public final class ScrollFormBinding implements ViewBinding {
  /**
   * The inflated root after the cast in bind, shared with contentLayout.
   */
  private final RelativeLayout rootView;

  public final AppCompatEditText edtDistance;

  /**
   * Bound from R.id.edtVehicleRange, not from an ID matching the field name, so look for that ID
   * in the layout.
   */
  public final AppCompatEditText edtMileage;

  /**
   * Built by DetailSection.bind from the view at R.id.detailSection.
   */
  public final DetailSection detailBlock;

  /**
   * Built by HeaderSection.bind from the view at R.id.headerSection.
   */
  public final HeaderSection headerBlock;

  /**
   * Built by ActionsBinding.bind from the view at R.id.footerSection.
   */
  public final ActionsBinding footerBlock;

  /**
   * Refers to the root itself, because bind casts rootView into it instead of looking up a child.
   */
  public final RelativeLayout contentLayout;

  /**
   * Found by R.id.scrollFormScrollView.
   */
  public final ScrollView scrollContainer;

  /**
   * Typed as AppCompatTextView, so the calculate control is a text view rather than a Button.
   */
  public final AppCompatTextView calculateButton;

  public final AppCompatTextView rangeCaption;

  public final AppCompatTextView distanceError;

  public final AppCompatTextView rangeError;

  public final AppCompatTextView distanceUnitCaption;

  public final AppCompatTextView distanceCaption;

  /**
   * Private, so the only way to get an instance is bind, which checks each looked-up view first.
   */
  private ScrollFormBinding(RelativeLayout rootView, AppCompatEditText edtDistance,
      AppCompatEditText edtMileage, DetailSection detailBlock, HeaderSection headerBlock,
      ActionsBinding footerBlock, RelativeLayout contentLayout, ScrollView scrollContainer,
      AppCompatTextView calculateButton, AppCompatTextView rangeCaption, AppCompatTextView distanceError,
      AppCompatTextView rangeError, AppCompatTextView distanceUnitCaption, AppCompatTextView distanceCaption) {
    this.rootView = rootView;
    this.edtDistance = edtDistance;
    this.edtMileage = edtMileage;
    this.detailBlock = detailBlock;
    this.headerBlock = headerBlock;
    this.footerBlock = footerBlock;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.calculateButton = calculateButton;
    this.rangeCaption = rangeCaption;
    this.distanceError = distanceError;
    this.rangeError = rangeError;
    this.distanceUnitCaption = distanceUnitCaption;
    this.distanceCaption = distanceCaption;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container, and the caller must add it somewhere.
   */
  public static ScrollFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the new root with layout params from parent, instead
    // of returning parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The root must be a RelativeLayout, or the cast
   * throws ClassCastException once every lookup before it has succeeded.
   */
  public static ScrollFormBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is set just before each lookup, so when a null result breaks out, id still holds that
    // step's ID. For example, if edtDistance is found but edtVehicleRange is not, the block exits
    // with id equal to R.id.edtVehicleRange, and no section binding has run yet.
    missingId: {
      id = R.id.edtDistance;
      // findChildViewById searches below rootView, not rootView itself, and returns null for a
      // root that is not a ViewGroup, which leads to the exception path.
      AppCompatEditText edtDistance = ViewBindings.findChildViewById(rootView, id);
      if (edtDistance == null) {
        break missingId;
      }

      id = R.id.edtVehicleRange;
      AppCompatEditText edtMileage = ViewBindings.findChildViewById(rootView, id);
      if (edtMileage == null) {
        break missingId;
      }

      id = R.id.detailSection;
      View detailBlock = ViewBindings.findChildViewById(rootView, id);
      if (detailBlock == null) {
        break missingId;
      }
      // Wrapped right after it is found, so an exception from DetailSection.bind ends bind before
      // headerSection is looked up.
      DetailSection binding_detailBlock = DetailSection.bind(detailBlock);

      id = R.id.headerSection;
      View headerBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerBlock == null) {
        break missingId;
      }
      HeaderSection binding_headerBlock = HeaderSection.bind(headerBlock);

      id = R.id.footerSection;
      View footerBlock = ViewBindings.findChildViewById(rootView, id);
      if (footerBlock == null) {
        break missingId;
      }
      ActionsBinding binding_footerBlock = ActionsBinding.bind(footerBlock);

      // The root is cast rather than searched for, so it needs no null check and never appears in
      // the missing-ID message.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.scrollFormScrollView;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatTextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.rangeCaption;
      AppCompatTextView rangeCaption = ViewBindings.findChildViewById(rootView, id);
      if (rangeCaption == null) {
        break missingId;
      }

      id = R.id.distanceError;
      AppCompatTextView distanceError = ViewBindings.findChildViewById(rootView, id);
      if (distanceError == null) {
        break missingId;
      }

      id = R.id.rangeError;
      AppCompatTextView rangeError = ViewBindings.findChildViewById(rootView, id);
      if (rangeError == null) {
        break missingId;
      }

      id = R.id.distanceUnitCaption;
      AppCompatTextView distanceUnitCaption = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitCaption == null) {
        break missingId;
      }

      id = R.id.distanceCaption;
      AppCompatTextView distanceCaption = ViewBindings.findChildViewById(rootView, id);
      if (distanceCaption == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root is cast once more for the
      // rootView field.
      return new ScrollFormBinding((RelativeLayout) rootView, edtDistance, edtMileage,
          binding_detailBlock, binding_headerBlock, binding_footerBlock, contentLayout,
          scrollContainer, calculateButton, rangeCaption, distanceError, rangeError, distanceUnitCaption, distanceCaption);
    }
    // Turns the failing numeric ID into its resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
