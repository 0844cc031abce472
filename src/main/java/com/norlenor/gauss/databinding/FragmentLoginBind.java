/*
 * Declares the binding for the fragment_login layout: thirteen views stored as final fields (ten
 * text views and three plain views) plus two bindable strings, serviceProvider and telephone.
 * Subclasses implement the two setters, and the getters read the protected fields. The static
 * inflate and bind overloads all end in inflateInternal or bind with R.layout.fragment_login, and
 * the shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class FragmentLoginBind extends ViewDataBinding {
  @NonNull
  public final TextView textLocalNumberLogin;

  @NonNull
  public final TextView textLocalOneKeyLogin;

  @NonNull
  public final TextView textOtherLogin;

  @NonNull
  public final TextView textOtherMobilePhoneNumberLogin;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TextView textServiceProvider;

  @NonNull
  public final TextView textTelephone;

  @NonNull
  public final TextView textWechat;

  @NonNull
  public final TextView textWechatLogin;

  @NonNull
  public final TextView textWelcome;

  /**
   * These three are typed as plain View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View viewProtocolBg;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewWechatLogin;

  /**
   * Both strings start null until a subclass setter stores a value.
   */
  @Bindable
  protected String mServiceProvider;

  @Bindable
  protected String mTelephone;

  protected FragmentLoginBind(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLocalNumberLogin, TextView textLocalOneKeyLogin, TextView textOtherLogin,
      TextView textOtherMobilePhoneNumberLogin, TextView textProtocol,
      TextView textServiceProvider, TextView textTelephone, TextView textWechat,
      TextView textWechatLogin, TextView textWelcome, View viewProtocolBg, View viewSelect,
      View viewWechatLogin) {
    // Stores the views exactly as passed. The subclass casts each bindings slot to the matching
    // type before calling here.
    super(_bindingComponent, _root, _localFieldCount);
    this.textLocalNumberLogin = textLocalNumberLogin;
    this.textLocalOneKeyLogin = textLocalOneKeyLogin;
    this.textOtherLogin = textOtherLogin;
    this.textOtherMobilePhoneNumberLogin = textOtherMobilePhoneNumberLogin;
    this.textProtocol = textProtocol;
    this.textServiceProvider = textServiceProvider;
    this.textTelephone = textTelephone;
    this.textWechat = textWechat;
    this.textWechatLogin = textWechatLogin;
    this.textWelcome = textWelcome;
    this.viewProtocolBg = viewProtocolBg;
    this.viewSelect = viewSelect;
    this.viewWechatLogin = viewWechatLogin;
  }

  /**
   * Abstract, so a subclass decides how storing the value leads to a rebind; getServiceProvider
   * only reads the field.
   */
  public abstract void setServiceProvider(String serviceProvider);

  public String getServiceProvider() {
    return mServiceProvider;
  }

  public abstract void setTelephone(String telephone);

  public String getTelephone() {
    return mTelephone;
  }

  @NonNull
  public static FragmentLoginBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentLoginBind>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view has no parent layout parameters.
    return ViewDataBinding.<FragmentLoginBind>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBind bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.fragment_login and narrows it to this class.
    return (FragmentLoginBind)bind(component, view, R.layout.fragment_login);
  }
}
