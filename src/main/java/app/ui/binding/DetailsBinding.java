/*
 * Builds a typed holder for the views of the activity_ev_fuel_ans layout. It can inflate that
 * layout and bind it, or bind a view tree that already exists. bind looks up each required child
 * by resource id in a fixed order, wraps the header and actions subviews in their own nested
 * bindings, and passes everything to the private constructor. The first lookup that finds nothing
 * ends the search, and its id becomes the exception message, so a caller gets either a fully
 * populated instance or an exception. Instances hold view references and no other state.
 */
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

public final class DetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes this same object as containerLayout
   * too.
   */
  private final RelativeLayout rootLayout;

  /**
   * Nested binding that ActionsBinding.bind builds from the view with id actionsSection; the raw
   * view is not kept.
   */
  public final ActionsBinding actionsBinding;

  /**
   * Not found by id: bind casts the root view itself, so this is the same instance getRoot
   * returns.
   */
  public final RelativeLayout containerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  /**
   * This text view and the nine after it are only stored here; nothing in this class sets their
   * text or visibility.
   */
  public final AppCompatTextView evDistanceCost;

  public final AppCompatTextView evTitle;

  public final AppCompatTextView evCostCaption;

  public final AppCompatTextView fuelDistanceCost;

  public final AppCompatTextView fuelTitle;

  public final AppCompatTextView fuelPerUnitCost;

  public final AppCompatTextView fuelCostCaption;

  public final AppCompatTextView evPerUnitCost;

  public final AppCompatTextView evDistanceCaption;

  public final AppCompatTextView fuelDistanceCaption;

  /**
   * Nested binding that HeaderSection.bind builds from the view with id headerSection.
   */
  public final HeaderSection titleBarBinding;

  /**
   * Private, so bind is the only way to build an instance. The argument order differs from the
   * field declaration order, so adding a view means changing this signature and the single call in
   * bind together, by position.
   */
  private DetailsBinding(RelativeLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, HeaderSection titleBarBinding, ActionsBinding actionsBinding,
      RelativeLayout containerLayout, AppCompatTextView evDistanceCost, AppCompatTextView evTitle,
      AppCompatTextView evCostCaption, AppCompatTextView fuelDistanceCost, AppCompatTextView fuelTitle,
      AppCompatTextView fuelPerUnitCost, AppCompatTextView fuelCostCaption, AppCompatTextView evPerUnitCost,
      AppCompatTextView evDistanceCaption, AppCompatTextView fuelDistanceCaption) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleBarBinding = titleBarBinding;
    this.actionsBinding = actionsBinding;
    this.containerLayout = containerLayout;
    this.evDistanceCost = evDistanceCost;
    this.evTitle = evTitle;
    this.evCostCaption = evCostCaption;
    this.fuelDistanceCost = fuelDistanceCost;
    this.fuelTitle = fuelTitle;
    this.fuelPerUnitCost = fuelPerUnitCost;
    this.fuelCostCaption = fuelCostCaption;
    this.evPerUnitCost = evPerUnitCost;
    this.evDistanceCaption = evDistanceCaption;
    this.fuelDistanceCaption = fuelDistanceCaption;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null container, the inflater has no parent to build the root's layout parameters from,
   * and the result is left unattached.
   */
  public static DetailsBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null,
        false);
  }

  public static DetailsBinding inflateInto(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so inflate returns
    // the layout's own top view rather than the container, and bind runs on that view.
    View root = inflater.inflate(R.layout.activity_ev_fuel_ans, container,
        false);
    // A true attachToParent with a null container makes addView throw a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public static DetailsBinding bind(View rootView) {
    int id;
    // Labeled block used as the single failure exit: each failed lookup breaks out to the throw
    // after the block, while success returns from inside it.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // was not found.
      id = R.id.detailsHeader;
      // findChildViewById searches the root's descendants but never matches the root itself.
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
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining lookups, so a
      // failure inside it surfaces ahead of any later missing id.
      HeaderSection titleBarBinding = HeaderSection.bind(titleBarView);

      id = R.id.actionsSection;
      View actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }
      ActionsBinding actionsBinding = ActionsBinding.bind(actionsView);

      // A child lookup cannot return the root, so the root is cast instead; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.evDistanceCost;
      AppCompatTextView evDistanceCost = ViewBindings.findChildViewById(rootView, id);
      if (evDistanceCost == null) {
        break missingId;
      }

      id = R.id.evTitle;
      AppCompatTextView evTitle = ViewBindings.findChildViewById(rootView, id);
      if (evTitle == null) {
        break missingId;
      }

      id = R.id.evCostCaption;
      AppCompatTextView evCostCaption = ViewBindings.findChildViewById(rootView, id);
      if (evCostCaption == null) {
        break missingId;
      }

      id = R.id.fuelDistanceCost;
      AppCompatTextView fuelDistanceCost = ViewBindings.findChildViewById(rootView, id);
      if (fuelDistanceCost == null) {
        break missingId;
      }

      id = R.id.fuelTitle;
      AppCompatTextView fuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitle == null) {
        break missingId;
      }

      id = R.id.fuelPerUnitCost;
      AppCompatTextView fuelPerUnitCost = ViewBindings.findChildViewById(rootView, id);
      if (fuelPerUnitCost == null) {
        break missingId;
      }

      id = R.id.fuelCostCaption;
      AppCompatTextView fuelCostCaption = ViewBindings.findChildViewById(rootView, id);
      if (fuelCostCaption == null) {
        break missingId;
      }

      id = R.id.evPerUnitCost;
      AppCompatTextView evPerUnitCost = ViewBindings.findChildViewById(rootView, id);
      if (evPerUnitCost == null) {
        break missingId;
      }

      id = R.id.evDistanceCaption;
      AppCompatTextView evDistanceCaption = ViewBindings.findChildViewById(rootView, id);
      if (evDistanceCaption == null) {
        break missingId;
      }

      id = R.id.fuelDistanceCaption;
      AppCompatTextView fuelDistanceCaption = ViewBindings.findChildViewById(rootView, id);
      if (fuelDistanceCaption == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root is cast once more for the
      // rootLayout argument.
      return new DetailsBinding((RelativeLayout) rootView, headerLayout, contentLayout, titleBarBinding, actionsBinding, containerLayout, evDistanceCost, evTitle, evCostCaption, fuelDistanceCost, fuelTitle, fuelPerUnitCost, fuelCostCaption, evPerUnitCost, evDistanceCaption, fuelDistanceCaption);
    }
    // Example: if the layout lacks evTitle, the block exits with id equal to R.id.evTitle.
    // getResourceName then gives a name ending in id/evTitle, which is appended to the message.
    // Only the earliest missing view in lookup order is reported.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
