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

/**
 * Binding for the formScreen layout: three inputs, four nested section bindings, a scroll view and
 * nine text views. Every one is required.
 */
public final class FormScreenBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatEditText edtVehicleWeight;

  public final AppCompatEditText edtDesireSpeed;

  public final AppCompatEditText edtTime;

  /**
   * addressBlock and detailBlock share the DetailSection type but come from different IDs.
   */
  public final DetailSection addressBlock;

  public final HeaderSection headerBlock;

  public final DetailSection detailBlock;

  public final ActionsBinding footerBlock;

  public final RelativeLayout contentLayout;

  public final ScrollView scrollContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView errorText;

  public final AppCompatTextView footerText;

  /**
   * Private, so instances come only from bind(), after every view was found.
   */
  private FormScreenBinding(RelativeLayout rootView, AppCompatEditText edtVehicleWeight,
      AppCompatEditText edtDesireSpeed, AppCompatEditText edtTime, DetailSection addressBlock,
      HeaderSection headerBlock, DetailSection detailBlock, ActionsBinding footerBlock,
      RelativeLayout contentLayout, ScrollView scrollContainer, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView hintText, AppCompatTextView noteText,
      AppCompatTextView valueText, AppCompatTextView statusText, AppCompatTextView actionText,
      AppCompatTextView errorText, AppCompatTextView footerText) {
    this.rootView = rootView;
    this.edtVehicleWeight = edtVehicleWeight;
    this.edtDesireSpeed = edtDesireSpeed;
    this.edtTime = edtTime;
    this.addressBlock = addressBlock;
    this.headerBlock = headerBlock;
    this.detailBlock = detailBlock;
    this.footerBlock = footerBlock;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root has no parent layout params and is not attached.
   */
  public static FormScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so parent supplies layout params even
   * when the root stays detached. A null parent with attachToParent true throws
   * NullPointerException.
   */
  public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in fixed order and id is overwritten before each one. On failure it holds the
   * first missing ID, and views after it are never checked. Reordering the steps changes which
   * view is reported.
   */
  public static FormScreenBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edtVehicleWeight;
      AppCompatEditText edtVehicleWeight = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleWeight == null) {
        break missingId;
      }

      id = R.id.edtVehicleSpeed;
      AppCompatEditText edtDesireSpeed = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDesireSpeed == null) {
        break missingId;
      }

      id = R.id.edtTime;
      AppCompatEditText edtTime = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTime == null) {
        break missingId;
      }

      id = R.id.formAddressSection;
      View addressBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressBlock == null) {
        break missingId;
      }
      // Each nested binding is built right after its root is found, so it runs before the later
      // lookups.
      DetailSection binding_addressBlock = DetailSection.bind(addressBlock);

      id = R.id.headerSection;
      View headerBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerBlock == null) {
        break missingId;
      }
      HeaderSection binding_headerBlock = HeaderSection.bind(headerBlock);

      id = R.id.formDetailSection;
      View detailBlock = ViewBindings.findChildViewById(rootView, id);
      if (detailBlock == null) {
        break missingId;
      }
      DetailSection binding_detailBlock = DetailSection.bind(detailBlock);

      id = R.id.footerSection;
      View footerBlock = ViewBindings.findChildViewById(rootView, id);
      if (footerBlock == null) {
        break missingId;
      }
      ActionsBinding binding_footerBlock = ActionsBinding.bind(footerBlock);

      // Taken directly rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a RelativeLayout fails this cast.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.formScrollView;
      // Throws ClassCastException if the view under this ID is not a ScrollView.
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.formSubtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.formHintText;
      AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.formNoteText;
      AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.formValueText;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.formStatusText;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.formActionText;
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.formErrorText;
      AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.formFooterText;
      AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FormScreenBinding((RelativeLayout) rootView, edtVehicleWeight, edtDesireSpeed, edtTime,
          binding_addressBlock, binding_headerBlock, binding_detailBlock, binding_footerBlock,
          contentLayout, scrollContainer, titleText, subtitleText, hintText, noteText, valueText,
          statusText, actionText, errorText, footerText);
    }
    // Reached only via break, with id set to the first ID not found. getResourceName throws
    // Resources.NotFoundException if that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
