package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.evcalculator.R;

/**
 * Holds the views of the details layout. Instances come only from bind, which fills every field or
 * throws, so no field is null after construction.
 */
public final class DetailsBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final ActionsBinding actionsBinding;

  public final RelativeLayout containerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  public final AppCompatTextView label7;

  public final AppCompatTextView label8;

  public final AppCompatTextView label9;

  public final AppCompatTextView label10;

  public final HeaderSection titleBarBinding;

  /**
   * Parameter order differs from field order. The ten labels share a type, so a swap in the bind
   * call compiles silently.
   */
  private DetailsBinding(RelativeLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, HeaderSection titleBarBinding, ActionsBinding actionsBinding,
      RelativeLayout containerLayout, AppCompatTextView label1, AppCompatTextView label2,
      AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5,
      AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8,
      AppCompatTextView label9, AppCompatTextView label10) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleBarBinding = titleBarBinding;
    this.actionsBinding = actionsBinding;
    this.containerLayout = containerLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static DetailsBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null,
        false);
  }

  public static DetailsBinding inflateInto(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Never attaches here. Attaching during inflate would return container instead of the layout
    // root, and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.activity_ev_fuel_ans, container,
        false);
    // container must be non-null when attachToParent is true.
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing view in lookup order, naming its resource. The header and
   * actions sections may also throw from their own bind for their inner ids.
   */
  public static DetailsBinding bind(View rootView) {
    // Set before each lookup, so after a break it identifies the missing view in the message.
    int id;
    missingId: {
      id = R.id.detailsHeader;
      // The header and content areas here are ConstraintLayouts, unlike the RelativeLayout root.
      // Changing either view's type in the layout needs the matching change in these fields.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.detailsContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      // The same object as rootLayout. If the root is not a RelativeLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.detailsLabel1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.detailsLabel2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.detailsLabel3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.detailsLabel4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.detailsLabel5;
      AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.detailsLabel6;
      AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.detailsLabel7;
      AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.detailsLabel8;
      AppCompatTextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.detailsLabel9;
      AppCompatTextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.detailsLabel10;
      AppCompatTextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      return new DetailsBinding((RelativeLayout) rootView, headerLayout, contentLayout, titleBarBinding1, actionsBinding1, containerLayout, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
