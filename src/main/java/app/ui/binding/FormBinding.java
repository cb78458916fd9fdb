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
 * Holds the views of the form layout. Instances come only from bind, which either fills every
 * field or throws, so no field is null once built.
 */
public final class FormBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final ActionsBinding actionsBinding;

  public final AppCompatEditText firstEditText;

  public final AppCompatEditText secondEditText;

  public final RelativeLayout contentLayout;

  public final ScrollView scrollView;

  public final DetailSection sectionBinding;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  public final HeaderSection titleBarBinding;

  /**
   * The parameter order differs from the field order. The labels all share one type, so two
   * swapped arguments in the call below would still compile.
   */
  private FormBinding(RelativeLayout rootLayout, AppCompatEditText firstEditText,
      AppCompatEditText secondEditText, DetailSection sectionBinding, HeaderSection titleBarBinding,
      ActionsBinding actionsBinding, RelativeLayout contentLayout, ScrollView scrollView,
      AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
      AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6) {
    this.rootLayout = rootLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.sectionBinding = sectionBinding;
    this.titleBarBinding = titleBarBinding;
    this.actionsBinding = actionsBinding;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static FormBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null,
        false);
  }

  public static FormBinding inflateInto(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Always inflates without attaching. With attachToRoot true the inflater would return
    // container rather than the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.form_layout, container,
        false);
    // container must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among the descendants of rootView. The first missing one ends the
   * lookup and is reported by name, and a nested section's own bind may throw for its ids.
   */
  public static FormBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.edtCurrentCharge;
      AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.edtVehicleRange;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.formSection;
      View sectionBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionBinding == null) {
        break missingId;
      }
      DetailSection sectionBinding1 = DetailSection.bind(sectionBinding);

      id = R.id.headerSection;
      View titleBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBinding == null) {
        break missingId;
      }
      HeaderSection titleBarBinding1 = HeaderSection.bind(titleBarBinding);

      id = R.id.actionsSection;
      View actionsBinding = ViewBindings.findChildViewById(rootView, id);
      if (actionsBinding == null) {
        break missingId;
      }
      ActionsBinding actionsBinding1 = ActionsBinding.bind(actionsBinding);

      // The root doubles as contentLayout. A root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.formScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // commonLabel1 and commonLabel2 are also read by EditorBinding, so renaming those ids
      // affects both layouts.
      id = R.id.commonLabel1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.formLabel2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.formLabel3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.formLabel4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.commonLabel2;
      AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.formLabel6;
      AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      return new FormBinding((RelativeLayout) rootView, firstEditText, secondEditText, sectionBinding1, titleBarBinding1, actionsBinding1, contentLayout, scrollView, label1, label2, label3, label4, label5, label6);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
