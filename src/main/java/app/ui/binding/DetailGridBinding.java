/*
 * Holds the views of an eight-value grid: seven values have a label and a divider, and the fourth
 * also has an icon. It also holds two bound variables, brand resources and grid data. Besides
 * calling super, the constructor only stores the view references it is given. The abstract setters
 * decide how each variable reaches the views, and the getters read back whatever was stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.zenratia.ZenraTiaViewModel;

public abstract class DetailGridBinding extends ViewDataBinding {
  /**
   * Stays null until a setter implementation or other code assigns it, so callers of getViewModel
   * must allow for null.
   */
  public BrandResources mViewModel;

  public ZenraTiaViewModel mGridData;

  public final TextView label1;

  public final TextView value1;

  public final View divider1;

  public final TextView label2;

  public final TextView value2;

  public final View divider2;

  public final TextView label3;

  public final TextView value3;

  public final View divider3;

  public final TextView label4;

  public final AppCompatImageView icon;

  public final TextView value4;

  public final View divider4;

  public final TextView label5;

  public final TextView value5;

  public final View divider5;

  public final TextView label6;

  public final TextView value6;

  public final View divider6;

  public final TextView label7;

  public final TextView value7;

  public final View divider7;

  public final TextView value8;

  public DetailGridBinding(Object _bindingComponent, View _root,
      TextView label1, TextView value1, View divider1, TextView label2, TextView value2,
      View divider2, TextView label3, TextView value3, View divider3, TextView label4,
      AppCompatImageView icon, TextView value4, View divider4, TextView label5, TextView value5,
      View divider5, TextView label6, TextView value6, View divider6, TextView label7,
      TextView value7, View divider7, TextView value8) {
    // The last argument is the number of local observable slots the binding tracks. This layout
    // reserves one, while the other bindings here reserve zero or seventeen.
    super(_bindingComponent, _root, 1);
    this.label1 = label1;
    this.value1 = value1;
    this.divider1 = divider1;
    this.label2 = label2;
    this.value2 = value2;
    this.divider2 = divider2;
    this.label3 = label3;
    this.value3 = value3;
    this.divider3 = divider3;
    this.label4 = label4;
    this.icon = icon;
    this.value4 = value4;
    this.divider4 = divider4;
    this.label5 = label5;
    this.value5 = value5;
    this.divider5 = divider5;
    this.label6 = label6;
    this.value6 = value6;
    this.divider6 = divider6;
    this.label7 = label7;
    this.value7 = value7;
    this.divider7 = divider7;
    this.value8 = value8;
  }

  /**
   * Abstract, so storing mViewModel and refreshing the views is left to the subclass; getViewModel
   * only reads the field.
   */
  public abstract void setViewModel(BrandResources viewModel);

  public abstract void setGridData(ZenraTiaViewModel gridData);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public ZenraTiaViewModel getGridData() {
        return mGridData;
    }
}
