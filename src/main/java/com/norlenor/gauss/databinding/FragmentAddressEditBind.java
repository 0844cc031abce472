/*
 * Exposes the views of the fragment_address_edit layout: four edit fields, a switch and seven text
 * views. It also holds one bindable Receiver model. setReceiver is abstract, so how a receiver
 * reaches the views depends on the implementing class, and getReceiver returns the stored field.
 * The static inflate and bind methods forward the overloads without a component to deprecated
 * ones, which pass R.layout.fragment_address_edit to ViewDataBinding's inflateInternal or bind.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;
import com.norlenor.gauss.model.Receiver;

public abstract class FragmentAddressEditBind extends ViewDataBinding {
  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTelephone;

  /**
   * Typed as android.widget.Switch, so code that reads or changes its checked state works through
   * that class.
   */
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textSetDefault;

  @NonNull
  public final TextView textTelephone;

  /**
   * Protected so the implementation can assign it. It stays null until setReceiver runs.
   */
  @Bindable
  protected Receiver mReceiver;

  /**
   * The twelve views are stored in parameter order. An implementing constructor must pass its
   * mapped slots in exactly this order, or fields get the wrong views.
   */
  protected FragmentAddressEditBind(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAddress, EditText editArea, EditText editName, EditText editTelephone,
      Switch switchView, TextView textAddress, TextView textArea, TextView textDelete,
      TextView textName, TextView textSave, TextView textSetDefault, TextView textTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.editArea = editArea;
    this.editName = editName;
    this.editTelephone = editTelephone;
    this.switchView = switchView;
    this.textAddress = textAddress;
    this.textArea = textArea;
    this.textDelete = textDelete;
    this.textName = textName;
    this.textSave = textSave;
    this.textSetDefault = textSetDefault;
    this.textTelephone = textTelephone;
  }

  /**
   * How the view fields are filled from the receiver, and whether a rebind is scheduled, is up to
   * the implementation.
   */
  public abstract void setReceiver(@Nullable Receiver receiver);

  @Nullable
  public Receiver getReceiver() {
    return mReceiver;
  }

  @NonNull
  public static FragmentAddressEditBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with attachToRoot false, the inflated
    // root is returned detached.
    return ViewDataBinding.<FragmentAddressEditBind>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressEditBind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentAddressEditBind>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  public static FragmentAddressEditBind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEditBind bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the cast assumes view came from
    // fragment_address_edit.
    return (FragmentAddressEditBind)bind(component, view, R.layout.fragment_address_edit);
  }
}
