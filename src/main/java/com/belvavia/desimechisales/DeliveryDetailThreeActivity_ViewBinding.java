/*
 * Connects DeliveryDetailThreeActivity's view fields and submit click to its layout, and later
 * releases them. The constructor looks up each view by ID inside the source view, which defaults
 * to the window's decor view, and writes it into the activity's fields. The title and toolbar
 * lookups are optional and the rest are required. unbind clears every field and the click
 * listener; it is valid only once after construction.
 */
package com.belvavia.desimechisales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryDetailThreeActivity_ViewBinding implements Unbinder {
  private DeliveryDetailThreeActivity target;

  /**
   * Keeps the submit button so unbind can still detach its listener after target.btnAction has
   * been cleared.
   */
  private View btnActionView;

  @UiThread
  public DeliveryDetailThreeActivity_ViewBinding(DeliveryDetailThreeActivity target) {
    // Searches the whole window content, toolbar included, when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailThreeActivity_ViewBinding(final DeliveryDetailThreeActivity target,
      View source) {
    this.target = target;

    // Optional lookups yield null when the ID is absent, while required lookups throw, using the
    // quoted description to name the field.
    target.textUserName = Utils.findOptionalViewAsType(source, R.id.txt_Title, "field 'textUserName'", TextView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rgFrontWheel = Utils.findRequiredViewAsType(source, R.id.rg_front_wheel, "field 'rgFrontWheel'", RadioGroup.class);
    target.rgRearWheel = Utils.findRequiredViewAsType(source, R.id.rg_rear_wheel, "field 'rgRearWheel'", RadioGroup.class);
    target.rgFrontBrake = Utils.findRequiredViewAsType(source, R.id.rg_front_brake, "field 'rgFrontBrake'", RadioGroup.class);
    target.rgRearBrake = Utils.findRequiredViewAsType(source, R.id.rg_rear_brake, "field 'rgRearBrake'", RadioGroup.class);
    target.rgSeatType = Utils.findRequiredViewAsType(source, R.id.rg_seat_type, "field 'rgSeatType'", RadioGroup.class);
    target.sBikeColor = Utils.findRequiredViewAsType(source, R.id.spnBikeColor, "field 'sBikeColor'", Spinner.class);
    // Looked up once as a plain View so that the same instance gets the field, the cached
    // reference and the listener.
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btnSubmit, "field 'btnAction'", Button.class);
    btnActionView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the UI
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.cbClutch = Utils.findRequiredViewAsType(source, R.id.cb_clutch, "field 'cbClutch'", CheckBox.class);
    target.cbStopStart = Utils.findRequiredViewAsType(source, R.id.cb_stop_start, "field 'cbStopStart'", CheckBox.class);
    target.cbGearBox = Utils.findRequiredViewAsType(source, R.id.cb_gear_box, "field 'cbGearBox'", CheckBox.class);
    target.cbHorn = Utils.findRequiredViewAsType(source, R.id.cb_horn, "field 'cbHorn'", CheckBox.class);
    target.cbBreak = Utils.findRequiredViewAsType(source, R.id.cb_break, "field 'cbBreak'", CheckBox.class);
    target.cbNoise = Utils.findRequiredViewAsType(source, R.id.cb_noise, "field 'cbNoise'", CheckBox.class);
    target.cbFrameBreak = Utils.findRequiredViewAsType(source, R.id.cb_frame_break, "field 'cbFrameBreak'", CheckBox.class);
    target.cbHandleBar = Utils.findRequiredViewAsType(source, R.id.cb_handle_bar, "field 'cbHandleBar'", CheckBox.class);
    target.cbEngineStart = Utils.findRequiredViewAsType(source, R.id.cb_engine_start, "field 'cbEngineStart'", CheckBox.class);
    target.cbChainNoise = Utils.findRequiredViewAsType(source, R.id.cb_chain_noise, "field 'cbChainNoise'", CheckBox.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", CircleImageView.class);
    // Holds the same ten checkboxes that are also stored singly, in a fixed order from cb_clutch
    // at index 0 to cb_chain_noise at index 9, so the activity can loop over them.
    target.cbIssues = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.cb_clutch, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_stop_start, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_gear_box, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_horn, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_break, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_noise, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_frame_break, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_handle_bar, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_engine_start, "field 'cbIssues'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_chain_noise, "field 'cbIssues'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailThreeActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.textUserName = null;
    target.toolbar = null;
    target.rgFrontWheel = null;
    target.rgRearWheel = null;
    target.rgFrontBrake = null;
    target.rgRearBrake = null;
    target.rgSeatType = null;
    target.sBikeColor = null;
    target.btnAction = null;
    target.status = null;
    target.cbClutch = null;
    target.cbStopStart = null;
    target.cbGearBox = null;
    target.cbHorn = null;
    target.cbBreak = null;
    target.cbNoise = null;
    target.cbFrameBreak = null;
    target.cbHandleBar = null;
    target.cbEngineStart = null;
    target.cbChainNoise = null;
    target.userImage = null;
    target.cbIssues = null;

    // Detaching the listener stops later clicks from reaching the unbound activity.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
