/*
 * Declares the view handles and the bindable entity for the reward-goods row, plus static
 * factories that either inflate item_point_exchange or attach to a view already inflated from it.
 * Each factory hands off to the data binding library, which builds the concrete subclass. Callers
 * then pass a PointGoodsBean to setEntity, and the subclass copies its fields into the image and
 * the three texts on the next rebind.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.PointGoodsBean;

/**
 * One reward goods: picture, name, points and stock.
 */
public abstract class ItemPointExchangeBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor with views the subclass found in the layout, and final for
     * the life of the binding.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvStock;
    /**
     * The last entity given to setEntity, read back by getEntity and by the subclass when it
     * refreshes the views; null until first set.
     */
    @Bindable
    protected PointGoodsBean mEntity;

    protected ItemPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvName, TextView tvScore, TextView tvStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvStock = tvStock;
    }

    /**
     * Abstract because the subclass also has to mark the entity as changed and schedule a rebind,
     * not just store it.
     */
    public abstract void setEntity(@Nullable PointGoodsBean entity);

    @Nullable
    public PointGoodsBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; with attachToRoot true the row is added to root,
        // with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is passed straight through, so it can be null when no custom
        // binding component is in use.
        return ViewDataBinding.<ItemPointExchangeBinding>inflateInternal(inflater, R.layout.item_point_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<ItemPointExchangeBinding>inflateInternal(inflater, R.layout.item_point_exchange, null, false, component);
    }

    public static ItemPointExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_point_exchange, because the layout id given here decides
        // which binding class is produced.
        return (ItemPointExchangeBinding)bind(component, view, R.layout.item_point_exchange);
    }
}
