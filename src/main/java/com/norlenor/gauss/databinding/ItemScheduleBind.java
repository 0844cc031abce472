/*
 * Declares the two views of the item_schedule layout, imageSubmitReview and text, and gives static
 * factories that inflate that layout or bind an existing view to it. It holds no bindable values,
 * so any content has to be applied to the views through these public fields once the binding is
 * obtained.
 */
package com.norlenor.gauss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlenor.gauss.R;

public abstract class ItemScheduleBind extends ViewDataBinding {
    @NonNull
    public final ImageView imageSubmitReview;
    @NonNull
    public final TextView text;

    /**
     * Takes the views already located by the concrete binding; the field count goes to
     * ViewDataBinding unchanged.
     */
    protected ItemScheduleBind(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageSubmitReview,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSubmitReview = imageSubmitReview;
        this.text = text;
    }

    @NonNull
    public static ItemScheduleBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_schedule,
     *             root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemScheduleBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_schedule through the library, so the object returned is the
        // binding for that layout.
        return ViewDataBinding.<ItemScheduleBind>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot,
                component);
    }

    @NonNull
    public static ItemScheduleBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_schedule,
     *             null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemScheduleBind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the inflated view stands alone until the caller adds
        // it to a view group.
        return ViewDataBinding.<ItemScheduleBind>inflateInternal(inflater, R.layout.item_schedule, null, false,
                component);
    }

    public static ItemScheduleBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemScheduleBind bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_schedule and casts the result to this type.
        return (ItemScheduleBind) bind(component, view, R.layout.item_schedule);
    }
}
