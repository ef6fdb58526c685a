/*
 * Connects PhoneNumberLoginFragment's view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each field's view by resource id under the given root
 * and writes it straight into the fragment's package-visible fields. unbind() clears the same
 * fields and forgets the fragment. The two must stay paired: every field assigned in the
 * constructor is nulled in unbind(), and unbind() may run only once per binding.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PhoneNumberLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); null afterwards marks the binding as already
   * cleared.
   */
  private PhoneNumberLoginFragment target;

  /**
   * Runs on the main thread because it touches views, and source is the fragment's root view
   * supplied by the caller. Each lookup throws an exception naming the field if the id is absent
   * or the view has a different class, so the layout and these fields must agree.
   */
  @UiThread
  public PhoneNumberLoginFragment_ViewBinding(PhoneNumberLoginFragment target, View source) {
    this.target = target;

    target.llInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_input_phone_number, "field 'llInputPhoneNumber'", LinearLayout.class);
    target.llSendPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_send_phone_number, "field 'llSendPhoneNumber'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.llShowText = Utils.findRequiredViewAsType(source, R.id.ll_show_text, "field 'llShowText'", LinearLayout.class);
    target.llInputRegex = Utils.findRequiredViewAsType(source, R.id.ll_input_regex, "field 'llInputRegex'", LinearLayout.class);
    target.etRegex = Utils.findRequiredViewAsType(source, R.id.et_regex, "field 'etRegex'", EditText.class);
    target.tvGetRegex = Utils.findRequiredViewAsType(source, R.id.tv_getRegex, "field 'tvGetRegex'", TextView.class);
    target.btnGetRegex = Utils.findRequiredViewAsType(source, R.id.btn_getRegex, "field 'btnGetRegex'", Button.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Bound as a plain View with no class check, so any widget type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.checkBox=Utils.findRequiredViewAsType(source,R.id.login_check,"field 'checkBox'",CheckBox.class);
    target.lineZhuxiao=Utils.findRequiredViewAsType(source,R.id.line_zhuxiao,"field 'lineZhuxiao'",LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumberLoginFragment target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the fragment holds no references to these views
    // afterwards.
    target.llInputPhoneNumber = null;
    target.llSendPhoneNumber = null;
    target.etPhone = null;
    target.tvPhoneNumber = null;
    target.llShowText = null;
    target.llInputRegex = null;
    target.etRegex = null;
    target.tvGetRegex = null;
    target.btnGetRegex = null;
    target.tvProtocol = null;
    target.llProtocol = null;
    target.llBack = null;
    target.tvBack = null;
    target.view = null;
    target.ivDelete = null;
    target.tvPrivacyPolicy = null;
    target.checkBox=null;
    target.lineZhuxiao=null;
  }
}
