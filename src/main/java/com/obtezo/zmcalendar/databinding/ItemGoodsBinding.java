/*
 * Binds the item_goods layout: a RelativeLayout root with a channel image, a ShapeableImageView,
 * the goods name, a price, two price label texts and a sale tip text. inflate creates the tree and
 * passes it to bind, which resolves the seven children by id in a fixed order and returns a
 * binding only if each is present. Otherwise it throws a NullPointerException with the first
 * missing view's resource name. Several public fields carry names other than their layout ids, so
 * the mapping in bind shows which view each field holds.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obtezo.zmcalendar.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView channelType;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView price;

  /**
   * Holds the view with id price_label, which is distinct from priceLabelView, the view with id
   * tv_price_label.
   */
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceLabelView;

  @NonNull
  public final TextView saleTip;

  /**
   * Arguments come in bind's lookup order: chanType, goods_name, img, price, price_label,
   * tv_price_label, tv_salestip.
   */
  public ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chanType,
      @NonNull TextView goodsName, @NonNull ShapeableImageView img, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull TextView tvPriceLabel, @NonNull TextView tvSalestip) {
    this.root = rootView;
    this.channelType = chanType;
    this.goodsName = goodsName;
    this.image = img;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceLabelView = tvPriceLabel;
    this.saleTip = tvSalestip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and addView does the attaching, so the root passed to
    // bind is this item's own view.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.chanType;
      ImageView channelType = ViewBindings.findChildViewById(rootView, id);
      if (channelType == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img;
      // Typed as ShapeableImageView, so a view with id img of another type would fail at this
      // assignment with a ClassCastException.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView priceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelView == null) {
        break missingId;
      }

      id = R.id.tv_salestip;
      TextView saleTip = ViewBindings.findChildViewById(rootView, id);
      if (saleTip == null) {
        break missingId;
      }

      return new ItemGoodsBinding((RelativeLayout) rootView, channelType, goodsName, image, price,
          priceLabel, priceLabelView, saleTip);
    }
    // id names the view whose lookup failed, for example tv_salestip when every earlier child was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
