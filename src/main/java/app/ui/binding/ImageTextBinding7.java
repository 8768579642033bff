package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.brilevia.EBrileViaViewModel;

 /**
  * Base for a layout with an icon and a title; subclasses bind mItem and mPresenter. The 4 passed to
  * the super constructor is the number of observable slots, so subclasses may register ids 0 to 3.
  */
 abstract
public class ImageTextBinding7
 extends ViewDataBinding
{

    public final
	ImageView
	  icon;

    public final
	TextView
	  title;

    public 
    BrandLiveDataHolder
	mItem;

    public
	EBrileViaViewModel
    mPresenter;

	public static final int DEFAULT_VALUE;

	static
	{
		DEFAULT_VALUE = 0;
	}
	
    public ImageTextBinding7
	(
		Object bindingComponent,
        View root,
        ImageView icon,
        TextView title

	)
	{

        super
		(
			bindingComponent,
			root,
			4
		 );

        this.icon = icon;

        this.title = title;


    }
	
    public abstract void setItem(@Nullable BrandLiveDataHolder mItem);

    public abstract void setPresenter(@Nullable EBrileViaViewModel mPresenter);

    public BrandLiveDataHolder getItem() {
        return mItem;
    }

    public EBrileViaViewModel getPresenter() {
        return mPresenter;
    }

    /** Inflates mu00_01_74_e_care_panel_fragment and binds it through the app's binding mapper. */
    public static ImageTextBinding7 inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ImageTextBinding7>inflateInternal(inflater, R.layout.mu00_01_74_e_care_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
