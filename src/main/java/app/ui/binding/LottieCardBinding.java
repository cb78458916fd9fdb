/*
 * Turns the activity_answer_screen layout into one object of final fields: a header and footer
 * section (each wrapped in its own binding), a Lottie animation view, and two value/label text
 * pairs under a RelativeLayout root. The inflate overloads build the tree and hand it to bind.
 * bind looks up the children in a fixed order and either returns a complete object or throws
 * naming the first missing ID. container and getRoot return the same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.b01t.evcalculator.R;

public final class LottieCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final HeaderSection headerSection;

  /**
   * A LottieAnimationView from com.airbnb.lottie, found by R.id.animationView and checked for null
   * like the text views.
   */
  public final LottieAnimationView animationView;

  public final ActionsBinding footerSection;

  /**
   * The root itself, not a child, because bind casts rootView into this field.
   */
  public final RelativeLayout container;

  public final AppCompatTextView resultValue;

  public final AppCompatTextView secondValue;

  public final AppCompatTextView resultLabel;

  public final AppCompatTextView secondLabel;

  /**
   * Private, so only bind builds instances, from views already checked for null.
   */
  private LottieCardBinding(RelativeLayout rootView, HeaderSection headerSection,
      LottieAnimationView animationView, ActionsBinding footerSection,
      RelativeLayout container, AppCompatTextView resultValue, AppCompatTextView secondValue,
      AppCompatTextView resultLabel, AppCompatTextView secondLabel) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.animationView = animationView;
    this.footerSection = footerSection;
    this.container = container;
    this.resultValue = resultValue;
    this.secondValue = secondValue;
    this.resultLabel = resultLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment. The caller must place getRoot() into a container.
   */
  public static LottieCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  public static LottieCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root with parent's layout params instead of returning
    // parent, and the next lines attach it by hand.
    View root = inflater.inflate(R.layout.activity_answer_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. A root that is not a RelativeLayout but holds
   * every child fails with ClassCastException at the cast.
   */
  public static LottieCardBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the failing ID. If
    // headerSection and animationView are found but footerSection is not, HeaderSection.bind has
    // already run, and the exception names R.id.footerSection.
    missingId: {
      id = R.id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so an exception from HeaderSection.bind ends bind before
      // the animation view is searched.
      HeaderSection binding_headerSection = HeaderSection.bind(headerSection);

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      ActionsBinding binding_footerSection = ActionsBinding.bind(footerSection);

      // The root is cast, not looked up, so it needs no null check. This runs only after the first
      // three lookups succeed.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.resultValue;
      AppCompatTextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }

      id = R.id.secondValue;
      AppCompatTextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.resultLabel;
      AppCompatTextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. rootView is cast again for the rootView
      // field.
      return new LottieCardBinding((RelativeLayout) rootView, binding_headerSection,
          animationView, binding_footerSection, container, resultValue, secondValue, resultLabel,
          secondLabel);
    }
    // Converts the failing numeric ID to its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
