/*
 * Binds HomeFragment's view fields and click handlers to an inflated layout, and undoes that in
 * unbind. The constructor looks up each view id in source, stores it on the target, and for
 * clickable views attaches a ButterKnife DebouncingOnClickListener that calls a target method.
 * Each clickable view is also kept in a field of this class so unbind can detach its listener.
 * tvBack and the header, list and input views must exist or binding fails, while the toolbar
 * views, the FAB menu and the six action views may be absent and stay null. unbind clears every
 * reference and throws if it is called a second time.
 */
package com.belbevo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevo.activities.R;
import com.belbevo.utils.fab.FloatingActionButton;
import com.belbevo.utils.fab.FloatingActionMenu;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been cleared.
   */
  private HomeFragment target;

  /**
   * Holds the view whose listener unbind must detach; unlike the fields below, it is always set
   * because tvBack is a required lookup.
   */
  private View tvBackView;

  /**
   * Stays null when the layout has no such view, which is why unbind checks it before detaching.
   */
  private View fabReportView;

  private View fabViewPrintPassView;

  private View fabVisitorOutView;

  private View tvReportView;

  private View tvViewPrintPassView;

  private View tvVisitorOutView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the failure message when the id is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onBackPress'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not call onBackPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    // Optional lookups leave the field null when the id is missing, so fragment code must
    // null-check app_bar, toolbar, tvTitle and fab_menu.
    target.app_bar = Utils.findOptionalViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSchoolLogo = Utils.findRequiredViewAsType(source, R.id.ivSchoolLogo, "field 'ivSchoolLogo'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.tvVisitorAppBy = Utils.findRequiredViewAsType(source, R.id.tvVisitorAppBy, "field 'tvVisitorAppBy'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_noData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tv_noData'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.fab_menu = Utils.findOptionalViewAsType(source, R.id.fab_menu, "field 'fab_menu'", FloatingActionMenu.class);
    // A plain findViewById is used here, so a missing FAB gives null instead of failing, and the
    // null check below then skips the listener and leaves fabReportView null.
    view = source.findViewById(R.id.fab_report);
    target.fab_report = Utils.castView(view, R.id.fab_report, "field 'fab_report'", FloatingActionButton.class);
    if (view != null) {
      fabReportView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getReport();
        }
      });
    }
    view = source.findViewById(R.id.fab_view_print_pass);
    target.fab_view_print_pass = Utils.castView(view, R.id.fab_view_print_pass, "field 'fab_view_print_pass'", FloatingActionButton.class);
    if (view != null) {
      fabViewPrintPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getPass();
        }
      });
    }
    view = source.findViewById(R.id.fab_visitor_out);
    target.fab_visitor_out = Utils.castView(view, R.id.fab_visitor_out, "field 'fab_visitor_out'", FloatingActionButton.class);
    if (view != null) {
      fabVisitorOutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getVisitorOut();
        }
      });
    }
    view = source.findViewById(R.id.tvReport);
    target.tvReport = Utils.castView(view, R.id.tvReport, "field 'tvReport'", TextView.class);
    if (view != null) {
      tvReportView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewReport();
        }
      });
    }
    view = source.findViewById(R.id.tvViewPrintPass);
    target.tvViewPrintPass = Utils.castView(view, R.id.tvViewPrintPass, "field 'tvViewPrintPass'", TextView.class);
    if (view != null) {
      tvViewPrintPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewPrintGatePass();
        }
      });
    }
    view = source.findViewById(R.id.tvVisitorOut);
    target.tvVisitorOut = Utils.castView(view, R.id.tvVisitorOut, "field 'tvVisitorOut'", TextView.class);
    if (view != null) {
      tvVisitorOutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.viewVisitorOut();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the target's fields are reset, so the rest of this method works through the
    // local copy.
    this.target = null;

    target.tvBack = null;
    target.app_bar = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivSchoolLogo = null;
    target.tvSchoolName = null;
    target.tvVisitorAppBy = null;
    target.recyclerView = null;
    target.tv_noData = null;
    target.etMobile = null;
    target.fab_menu = null;
    target.fab_report = null;
    target.fab_view_print_pass = null;
    target.fab_visitor_out = null;
    target.tvReport = null;
    target.tvViewPrintPass = null;
    target.tvVisitorOut = null;

    // No null check is needed because the constructor's required lookup always set tvBackView.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    // The optional action views are only detached if the constructor actually found and bound
    // them.
    if (fabReportView != null) {
      fabReportView.setOnClickListener(null);
      fabReportView = null;
    }
    if (fabViewPrintPassView != null) {
      fabViewPrintPassView.setOnClickListener(null);
      fabViewPrintPassView = null;
    }
    if (fabVisitorOutView != null) {
      fabVisitorOutView.setOnClickListener(null);
      fabVisitorOutView = null;
    }
    if (tvReportView != null) {
      tvReportView.setOnClickListener(null);
      tvReportView = null;
    }
    if (tvViewPrintPassView != null) {
      tvViewPrintPassView.setOnClickListener(null);
      tvViewPrintPassView = null;
    }
    if (tvVisitorOutView != null) {
      tvVisitorOutView.setOnClickListener(null);
      tvVisitorOutView = null;
    }
  }
}
