/*
 * Binds the views of activity_ev_info_screen: a nested header binding, a page indicator, next and
 * previous controls, and a ViewPager2. inflate and inflateInto inflate the layout and delegate to
 * bind. bind finds five views by id in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cz.fenvonex.overflowindicator.OverflowPagerIndicator;
import com.b01t.evcalculator.R;

public final class PagerBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  /**
   * The root view cast in bind, so this is the same instance getRoot returns.
   */
  public final RelativeLayout containerLayout;

  public final AppCompatTextView btnNext;

  public final AppCompatTextView btnPrevious;

  /**
   * Page indicator from the overflowindicator library; this binding only stores it and does not
   * connect it to pager.
   */
  public final OverflowPagerIndicator pageIndicator;

  /**
   * Only stored here; its adapter and page changes are not handled in this class.
   */
  public final ViewPager2 pager;

  public final HeaderSection titleBarBinding;

  private PagerBinding(RelativeLayout rootLayout, HeaderSection titleBarBinding,
      OverflowPagerIndicator pageIndicator, RelativeLayout containerLayout, AppCompatTextView btnNext,
      AppCompatTextView btnPrevious, ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.titleBarBinding = titleBarBinding;
    this.pageIndicator = pageIndicator;
    this.containerLayout = containerLayout;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.pager = pager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static PagerBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null,
        false);
  }

  public static PagerBinding inflateInto(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; if attachToParent is
    // true it is added by hand, which needs a non-null container.
    View root = inflater.inflate(R.layout.activity_ev_info_screen, container,
        false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  public static PagerBinding bind(View rootView) {
    int id;
    missingId: {
      // The header lookup comes first, so HeaderSection.bind runs before any other view is
      // checked.
      id = R.id.headerSection;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HeaderSection titleBarBinding = HeaderSection.bind(titleBarView);

      id = R.id.pageIndicator;
      OverflowPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so it is cast; a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PagerBinding((RelativeLayout) rootView, titleBarBinding, pageIndicator, containerLayout, btnNext, btnPrevious, pager);
    }
    // Example: if pager is the only missing view, id holds R.id.pager here, and the message ends
    // with a resource name ending in id/pager.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
