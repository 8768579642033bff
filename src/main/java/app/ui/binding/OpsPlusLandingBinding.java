/*
 * Binds a landing-page layout to a LandingPageViewModel (itemModel) and a BrandResources
 * (viewState). Each setter, and each observed LiveData callback, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock, then
 * recomputes and applies only the view groups whose masks meet them. viewState supplies the
 * colors, drawables and brand artwork. itemModel supplies the price and unit LiveData shown as
 * text, plus a Boolean LiveData that decides whether the note panel is shown. Four indexed click
 * listeners route taps back into onItemClick, which calls the model or dispatches navigation.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapters.RecyclerBindingAdapters;
import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.landing.LandingPageViewModel;
import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import jp.co.ralmetro.hmi.R;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings({"unchecked","deprecation"})
public
final
class OpsPlusLandingBinding
	extends Mu9901OpsLandingPageFragmentBinding
	implements IndexedClickListener.ClickHandler 
{

    // This view and the three below are filled from binding slots 0, 17, 24 and 25 in the
    // constructor, rather than being passed to the superclass.
    @NonNull
	public final ConstraintLayout
	layoutContainer;
	
    @NonNull
	public final ConstraintLayout
	layoutFooter;
	
    @NonNull
	public final ConstraintLayout
	layoutNote;
	
    // Gets a white background tint from viewState, on API 21 and up only.
    @NonNull
	public final MaterialCardView
	mboundView25;
	
    // The four callbacks are created once in the constructor and are attached only when the
    // full-invalidation bit 0x80 is set.
    @Nullable
	public final IndexedClickListener
	mCallback3;
	
    @Nullable
	public final IndexedClickListener
	mCallback4;
	
    @Nullable
	public final IndexedClickListener
	mCallback1;
	
    @Nullable
	public final IndexedClickListener
	mCallback2;
	
    // The bits are 0x1 price, 0x2 unit3, 0x4 unit1, 0x8 opsPanelVisible, 0x10 unit2, 0x20
    // viewState, 0x40 itemModel and 0x80 full invalidation. The field starts at -1, so
    // hasPendingBindings reports true even before invalidateAll runs.
    public long
	mDirtyFlags
	=
	-1;
	
	@NonNull
	public static final SparseIntArray
	sViewsWithIds
	 =
	new SparseIntArray();
	
    static 
	{
        // These three views need no binding logic. They are located by id only, into slots 30 to
        // 32 of the 33-slot array.
        sViewsWithIds.put
		(
			R.id.scrollView,
            30
		 );
        sViewsWithIds.put
		(
			jp.co.melneren.mytoyotaplus.R.id.description_image1,
            31
		 );
        sViewsWithIds.put
		(
			jp.co.melneren.mytoyotaplus.R.id.usage_fee_layout,
            32
		 );
    }

    public
	OpsPlusLandingBinding
	(
		@NonNull final DataBindingComponent bindingComponent,
        @NonNull View root 
	 )
	{

        // mapBindings fills 33 slots (0 to 32), and the slot indices match the casts in the
        // private constructor.
        this
		(
			bindingComponent,
			root,
            ViewDataBinding.mapBindings
			(
				bindingComponent,
				root,
				33,
                null,
				sViewsWithIds
			)
		 );
    }

    private
	OpsPlusLandingBinding
	(
		@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
		@NonNull final Object[] bindings
	 )
	{

        // The slot order must match the superclass constructor's parameter order. A cast throws
        // ClassCastException if the layout gives a slot a different view type.
        super
		(
			bindingComponent,
			root,
			(MaterialButton)
			bindings[8],
			(MaterialButton)
			bindings[23],
			(ConstraintLayout)
			bindings[28],
			(AppCompatImageView)
			bindings[20],
			(TextView)
			bindings[4],
			(ConstraintLayout)
			bindings[9],
			(AppCompatImageView)
			bindings[10],
			(AppCompatImageView)
			bindings[15],
			(View)
			bindings[13],
			(TextView)
			bindings[14],
			(TextView)
			bindings[12],
			(CardView)
			bindings[11],
			(View)
			bindings[27],
			(TextView)
			bindings[21],
			(ConstraintLayout)
			bindings[1],
			(TextView)
			bindings[2],
			(AppCompatImageView)
			bindings[19],
			(TextView)
			bindings[18],
			(ConstraintLayout)
			bindings[16],
			(TextView)
			bindings[7],
			(TextView)
			bindings[22],
			(TextView)
			bindings[3],
			(TextView)
			bindings[6],
			(AppCompatTextView)
			bindings[29],
			(AppCompatTextView)
			bindings[26],
			(TextView)
			bindings[5]
		 );

		 final AppCompatImageView descriptionImage1;
		
		 descriptionImage1 = (AppCompatImageView) bindings[31];		 

		 final ScrollView scrollView;
		
		 scrollView = (ScrollView) bindings[30];	 

		 final ConstraintLayout usageFeeLayout;
		
		 usageFeeLayout
		 =
		 (ConstraintLayout) bindings[32];

        // Clears the tag each bound view carried for mapBindings. The same is done below for every
        // view that takes a binding.
        primaryButton
		 .setTag
		 (
			(Object) null
		 );

        secondaryButton
		 .setTag
		 (
			(Object) null
		 );

        contentLayout
		 .setTag
		 (
			(Object) null
		 );

        iconImage
		 .setTag
		 (
			(Object) null
		 );

        titleText
		 .setTag
		 (
			(Object) null
		 );

        rootLayout
		 .setTag
		 (
			(Object) null
		 );

        badgeImage
		 .setTag
		 (
			(Object) null
		 );

        arrowImage
		 .setTag
		 (
			(Object) null
		 );

        divider
		 .setTag
		 (
			(Object) null
		 );

        subtitleText
		 .setTag
		 (
			(Object) null
		 );

        detailText
		 .setTag
		 (
			(Object) null
		 );

        cardView
		 .setTag
		 (
			(Object) null
		 );

        spacerView
		 .setTag
		 (
			(Object) null
		 );

        valueText
		 .setTag
		 (
			(Object) null
		 );

        footerLayout
		 .setTag
		 (
			(Object) null
		 );

        footerText
		 .setTag
		 (
			(Object) null
		 );

        footerIcon
		 .setTag
		 (
			(Object) null
		 );

        captionText
		 .setTag
		 (
			(Object) null
		 );

        bottomLayout
		 .setTag
		 (
			(Object) null
		 );

        layoutContainer
		 =
		 (ConstraintLayout) bindings[0];

        layoutContainer.setTag((Object) null);

        layoutFooter
		 =
		 (ConstraintLayout) bindings[17];

        layoutFooter.setTag((Object) null);

        layoutNote
		 =
		 (ConstraintLayout) bindings[24];

        layoutNote.setTag((Object) null);

        mboundView25
		 =
		 (MaterialCardView) bindings[25];

        mboundView25.setTag((Object) null);

        priceText
		 .setTag
		 (
			(Object) null
		 );

        unitText
		 .setTag
		 (
			(Object) null
		 );

        extraText
		 .setTag
		 (
			(Object) null
		 );

        lastText
		 .setTag
		 (
			(Object) null
		 );

        startText
		 .setTag
		 (
			(Object) null
		 );

        endText
		 .setTag
		 (
			(Object) null
		 );

        noteText
		 .setTag
		 (
			(Object) null
		 );

        // Registers this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        root
		 .setTag
		 (
			jp.co.melneren.mytoyotaplus.R.id.dataBinding,
			(Object) this
		 );

        // The index given to each listener picks its branch in onItemClick. Wiring in
        // executeBindings: 1 is primaryButton, 2 is layoutFooter, 3 is secondaryButton and 4 is
        // contentLayout.
        mCallback3
		 =
		 new IndexedClickListener
		 (
			(IndexedClickListener.ClickHandler) this,
			3
		 );

        mCallback4
		 =
		 new IndexedClickListener
		 (
			(IndexedClickListener.ClickHandler) this,
			4
		 );

        mCallback1
		 =
		 new IndexedClickListener
		 (
			(IndexedClickListener.ClickHandler) this,
			1
		 );

        mCallback2
		 =
		 new IndexedClickListener
		 (
			(IndexedClickListener.ClickHandler) this,
			2
		 );

        // Sets only 0x80. Every mask that executeBindings tests against the incoming flags
        // includes that bit, so the first pass applies every view.
        invalidateAll();

    }

    @Override
    public
	void invalidateAll () 
	{

        synchronized (this) 
		{

            mDirtyFlags = 128;

        }

        requestRebind();

    }

    @Override
    public
	boolean hasPendingBindings () 
	{
        synchronized (this) 
		{
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) 
			{
                return true;
            }
        }
        return false;
    }

    @Override
    public
	boolean onFieldChange
	(
		int localFieldId,
		Object observable,
		int fieldId
	 ) 
	{
        switch (localFieldId) 
		{
            // The local ids match the updateLiveDataRegistration calls: 0 price, 1 unit3, 2 unit1,
            // 3 opsPanelVisible and 4 unit2. An unknown id returns false and marks nothing.
            case 0 :
			{
				final MutableLiveData liveData;
		
                liveData
				 =
				 (MutableLiveData)
				 observable;

                return onChangeItemModelPrice
				 (
					liveData,
					fieldId
				  );
            }
            case 1 :
			{
				final MutableLiveData liveData;
		
                liveData
				 =
				 (MutableLiveData)
				 observable;

                return onChangeItemModelUnit3(
                        liveData, fieldId);
            }
            case 2 :
			{
				final MutableLiveData liveData;
		
                liveData
				 =
				 (MutableLiveData)
				 observable;

                return onChangeItemModelUnit1(
                        liveData, fieldId);
            }
            case 3 :
			{
				final MutableLiveData liveData;
		
                liveData
				 =
				 (MutableLiveData)
				 observable;

                return onChangeItemModelOpsPanelVisible(
                        liveData, fieldId);
            }
            case 4 :
			{
				final MutableLiveData liveData;
		
                liveData
				 =
				 (MutableLiveData)
				 observable;

                return onChangeItemModelUnit2(
                        liveData, fieldId);
            }
        }
        return false;
    }

    private
	boolean onChangeItemModelPrice
	(
		final MutableLiveData ItemModelPrice,
        final int fieldId
     )
	{

        switch (fieldId) 
		{
            // Only fieldId 0, which a LiveData value change reports, marks the bit. Every other id
            // returns false, and the four handlers below follow the same rule.
            case 0: 
			{
                synchronized (this) 
				{
                    // 0x1 reaches both the unit note (mask 0xd3) and lastText (mask 0xc1).
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
			{
                return false;
            }
        }
    }

    private
	boolean onChangeItemModelUnit3
	(
		final MutableLiveData ItemModelUnit3,
        final int fieldId
    )
	{

        switch (fieldId) 
		{
            case 0: 
			{
                synchronized (this) 
				{
                    // 0x2 only feeds the unit note text, through mask 0xd3.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
			{
                return false;
            }
        }
    }

    private
	boolean onChangeItemModelUnit1
	(
		final MutableLiveData ItemModelUnit1,
        final int fieldId
    )
	{

        switch (fieldId) 
		{
            case 0: 
			{
                synchronized (this) 
				{
                    // 0x4 only feeds priceText, through mask 0xc4.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
			{
                return false;
            }
        }
    }

    private
	boolean onChangeItemModelOpsPanelVisible
	(
		final MutableLiveData ItemModelOpsPanelVisible,
        final int fieldId
    )
	{

        switch (fieldId) 
		{
            case 0: 
			{
                synchronized (this) 
				{
                    // 0x8 only feeds the visibility of layoutNote, through mask 0xc8.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
			{
                return false;
            }
        }
    }

    private
	boolean onChangeItemModelUnit2
	(
		final MutableLiveData ItemModelUnit2,
        final int fieldId
     )
	{

        switch (fieldId) 
		{
            case 0: 
			{
                synchronized (this) 
				{
                    // 0x10 only feeds the unit note text, through mask 0xd3.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default:
			{
                return false;
            }
        }
    }

    @Override
    public
	final void setViewState
	(
		@Nullable final app.di.BrandResources ViewState
     )
	{

        // The bit 0x20 makes executeBindings restyle every view in the 0xa0 block from this new
        // value.
        this.mViewState = ViewState;

        synchronized (this) 
		{
            mDirtyFlags |= 0x20L;
        }

        // 19 is the BR id that setVariable maps to this setter.
        notifyPropertyChanged(19);

        requestRebind();
    }

    @Override
    public
	final void setItemModel
	(
		@Nullable
		final
		LandingPageViewModel ItemModel
    )
	 {
        // A new model sets 0x40. That re-registers all five LiveData observers on the new model
        // and reloads the resource texts.
        this.mItemModel = ItemModel;
        synchronized (this) 
		{
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings()
	{
      
		long dirtyFlags;

        synchronized (this) 
		{
            // Reading and zeroing under the lock keeps any change flagged during view updates for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        @Nullable
		BrandResources ViewState;
		ViewState = mViewState;

        @Nullable
		LandingPageViewModel ItemModel;
		ItemModel = mItemModel;

        @Nullable
		ColorStateList loadProgressColors;
		
		@Nullable
		Drawable lpFlowIconLexusDrawableDrawableRes;
		
		@Nullable
		Drawable operatorIcon1;
		
		@Nullable
		Drawable lpOfferIconDrawable;
		
		@Nullable
		Drawable lpOfferIconLexusDrawableDrawableRes;
		
		@Nullable
		Drawable lp03UsecaseDrawable;
		
		@Nullable
		Drawable tagBackgroundIconLexusDrawableDrawableRes;
	    
		@Nullable
		ColorStateList loadCtaColors;
		
		int primaryColor;
		
		int textPrimaryColor;
		
		int fillWhiteColor;
		
		int strokePrimaryColor;
		
		int fillContentsGrayColor;
		
		int linkTextColor;

        // If the bit is set while viewState is null, the else branch leaves every color at 0 and
        // every drawable null. Those values are still applied below, so the views get color 0 and
        // no images.
        if
		(
			(dirtyFlags & 0xa0L) != 0
			&&
			ViewState
			!=
			null
	     )
		 {
            lpFlowIconLexusDrawableDrawableRes
			 =
			 ViewState.getLp03FlowIcon();
			
            operatorIcon1
			 =
			 ViewState.getOperatorIcon();
			
            loadProgressColors
			 =
			 ViewState.getPrimaryButtonBackgroundColors();
			
            fillWhiteColor
			 =
			 ViewState.getFillWhiteColor();
			
            textPrimaryColor
			 =
			 ViewState.getTextPrimaryColor();

            strokePrimaryColor
			 =
			 ViewState.getStrokePrimaryColor();
			
            // linkTextColor takes the same text primary color, and it styles only extraText.
            linkTextColor
			 =
			 ViewState.getTextPrimaryColor();
			
		    lpOfferIconDrawable
			 =
			 ViewState.getExternalLinkIcon();
			
            lpOfferIconLexusDrawableDrawableRes
			 =
			 ViewState.getLpConversionIcon();
			
            primaryColor
			 =
			 ViewState.getPrimaryColor();
				
            tagBackgroundIconLexusDrawableDrawableRes
			 =
			 ViewState.getTagBackgroundIcon();

            int
			brandOrdinal;
	 
            // The brand comes from the static BrandResources.brandState, not from ViewState.
            // Changing it alone does not rebind; only a new viewState or a full invalidation does.
            brandOrdinal
			 =
			 BrandResources.brandState.ordinal();

            // Use-case artwork for the current brand; the first and third brands share the default one
            int
			loadLp03UseCaseDrawableRes
			 =
			 jp.co.melneren.mytoyotaplus.R.drawable.lp_03_usecase_toyota;

            switch
			(
				brandOrdinal
			)
			{
                case 0 :
                case 2 :
				{
                }
				break;
                case 1 :
				{
                    loadLp03UseCaseDrawableRes
					 =
					 jp.co.melneren.mytoyotaplus.R.drawable.lp_03_usecase_lexus;
                }
				break;
                default:
				{
                    // Any ordinal above 2 throws here, so each new value of
                    // BrandResources.brandState needs its own case.
                    throw new NoWhenBranchMatchedException();
                }
            }

            // The chosen drawable resource id is resolved through viewState.
            lp03UsecaseDrawable
			 =
			 ViewState.getDrawable
			 (
				loadLp03UseCaseDrawableRes
		     );

            fillContentsGrayColor
			 =
			 ViewState.getFillUltraLightGrayColor();
				
            loadCtaColors
			 =
			 ViewState.getPrimaryButtonTextColors();
        }
		else
		{
            loadCtaColors = null;
            lpFlowIconLexusDrawableDrawableRes = null;
            lp03UsecaseDrawable = null;
            operatorIcon1 = null;
            loadProgressColors = null;
            lpOfferIconDrawable = null;
            lpOfferIconLexusDrawableDrawableRes = null;
            tagBackgroundIconLexusDrawableDrawableRes = null;
            fillContentsGrayColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
            linkTextColor = 0;
            primaryColor = 0;
		}

        // Each branch below assigns these text values. Where one is left null, it is only applied
        // under a mask that is a subset of the one that computed it.
        @Nullable
		String ItemModelPriceValue;

        @Nullable
		String ItemModelAction3;
		
        @Nullable
		String opsPanelHiddenFlagHolder = null;

        boolean opsPanelHidden;

        @Nullable
		String String1;
		
        @Nullable
		String ItemModelAction2;
		
        @Nullable
		String String5;
		
        @Nullable
		String ItemModelUnit1Value;
		
        // 0xdf covers every bit except viewState's 0x20, so a style-only change skips all model
        // reads.
        if
		(
			(dirtyFlags & 0xdf) != 0
		 )
		{

            // 0xd3 covers price, unit3, unit2, itemModel and invalidation, which are the inputs of
            // the note string.
            if
			(
				(dirtyFlags & 0xd3) != 0
			 )
			{
				LiveData ItemModelPrice = null;

				LiveData ItemModelUnit3 = null;

				LiveData ItemModelUnit2 = null;

                if
				(
					ItemModel
					!=
					null
				 )
				{
					ItemModelPrice
					 =
					 ItemModel
					 .price;
					
					ItemModelUnit3
					 =
					 ItemModel
					 .unit3;
					
					ItemModelUnit2
					 =
					 ItemModel
					 .unit2;
                }

				// With no model, the null registered here drops any observer left on a previous
				// model's field. The same holds for ids 1 and 4 below.
				updateLiveDataRegistration
				 (
					0 /* itemModel.price */,
					ItemModelPrice
				  );

                updateLiveDataRegistration
				 (
					1 /* itemModel.unit3 */,
					ItemModelUnit3
				  );

                updateLiveDataRegistration
				 (
					4 /* itemModel.unit2 */,
					ItemModelUnit2
				  );

                if
				(
					ItemModelPrice
					!=
					null
				 )
				{
                    ItemModelPriceValue
					 =
					 (String) ItemModelPrice
					 .getValue();
                }
				else
				{
                    ItemModelPriceValue = null;
				}
				
				@Nullable
				String ItemModelUnit3Value = null;
				
                if
				(
					ItemModelUnit3
					!=
					null
				)
				{
                    ItemModelUnit3Value
					 =
					 (String) ItemModelUnit3
					 .getValue();
                }
				
				@Nullable
				String ItemModelUnit2Value = null;
				
                if
				(
					ItemModelUnit2
					!=
					null
				 )
				{
                    ItemModelUnit2Value
					 =
					 (String) ItemModelUnit2
					 .getValue();
                }
				
                // The three values are passed as format arguments in the order unit2, price,
                // unit3. The resource string decides where each one appears.
                String5
				 =
				 unitText
				  .getResources()
				  .getString
				   (
				      jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_note,
                      ItemModelUnit2Value,
                      ItemModelPriceValue,
                      ItemModelUnit3Value
				    );
            }
			else
			{
                String5 = null;
                ItemModelPriceValue = null;
			}

            // 0xc4 covers unit1, itemModel and invalidation.
            if
			(
				(dirtyFlags & 0xc4) != 0
			 )
			{
				LiveData ItemModelUnit1 = null;

                if
				(
					ItemModel
					!=
					null
				 )
				{
				    ItemModelUnit1
					 =
					 ItemModel
					 .unit1;
                }
                   
			    updateLiveDataRegistration
				(
					2 /* itemModel.unit1 */,
					ItemModelUnit1
				 );

                if
				(
					ItemModelUnit1
					!=
					null
				 )
				{
                    ItemModelUnit1Value
					 =
					 (String) ItemModelUnit1
					 .getValue();
                }
				else
				{
                    ItemModelUnit1Value = null;
				}
            }
			else
			{
                ItemModelUnit1Value = null;
			}

            if
			(
				(dirtyFlags & 0xc8) != 0
			 )
			{
				if
				(
					(dirtyFlags & 0xc0) != 0
				 )
				{
					dirtyFlags |= 0x100;
					dirtyFlags |= 0x1000;
					dirtyFlags |= 0x4000;
				}
			
				if
				(
					(dirtyFlags & 0xc0) != 0
				 )
				{
					// These three strings come only from resources, so they are reloaded on a new
					// model or a full invalidation, never on a LiveData change.
					String1
					 =
					 extraText.getResources()
					  .getString
					   (
						  jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_overview
					    );
					
					ItemModelAction2
					 =
					 captionText.getResources()
					  .getString
					  (
						  jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_link_text
					 );
					
					ItemModelAction3
					 =
					 valueText.getResources()
					   .getString
					   (
						  jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_entry_note
					  );
				}
				else
				{
					ItemModelAction3 = null;
					String1 = null;
					ItemModelAction2 = null;
				}
			
				// opsPanelHidden is always false here, so 0x400 is always set inside this branch.
				// That makes the block below read opsPanelVisible.
				opsPanelHidden
				= ViewDataBinding.safeUnbox(false);
				if ((dirtyFlags & 0xc8) != 0)
				{
					if (opsPanelHidden)
						dirtyFlags |= 0x800L;
					else
						dirtyFlags |= 0x400L;
				}
			}
			else
			{
				opsPanelHidden = false;
				String1 = null;
				ItemModelAction3 = null;
				ItemModelAction2 = null;
			}
        }
		else
		{
			opsPanelHidden = false;
			String5 = null;
			ItemModelUnit1Value = null;
			ItemModelPriceValue = null;
			String1 = null;
			ItemModelAction3 = null;
			ItemModelAction2 = null;
		}
		
        boolean hideOpsPanel;

        // 0x400 is set only inside the 0xc8 branch above, so the panel flag is read only when it,
        // the model or everything is dirty.
        if 
		(
			(dirtyFlags & 0x400) != 0
		 )
		{
			LiveData ItemModelOpsPanelVisible = null;

            if
			(
				ItemModel
				!=
				null
			 )
			{
				ItemModelOpsPanelVisible
				 =
				 ItemModel
				 .opsPanelVisible;
            }
            
			// This registers under local id 3, and only when the panel flag is being recomputed.
			updateLiveDataRegistration
			 (
				3 /* itemModel.opsPanelVisible */,
				ItemModelOpsPanelVisible
			);

            @Nullable
			Boolean ItemModelOpsPanelVisibleValue = null;

			if
			(
				ItemModelOpsPanelVisible
				!=
				null
			 )
			{
                ItemModelOpsPanelVisibleValue
				 =
				 (Boolean) ItemModelOpsPanelVisible
				 .getValue();
            }

            // A null value hides the panel, because it unboxes to false and is negated to true. A
            // true value gives false, which leads to VISIBLE.
            hideOpsPanel
			 =
			 ViewDataBinding.safeUnbox
			  (
				!
				ViewDataBinding.safeUnbox
				 (
					ItemModelOpsPanelVisibleValue
				 )
			  );
        }
		else
		{
            // Outside the 0xc8 case, this value is never read.
            hideOpsPanel = false;
		}

        int opsPanelVisibility;
		
        if
		(
			(dirtyFlags & 0xc8) != 0
		 )
		{
            if (opsPanelHidden)
			{
                hideOpsPanel = true;
			}

            if ((dirtyFlags & 0xc8) != 0)
			{
                if (hideOpsPanel)
				{
                    dirtyFlags |= 0x20000L;
                }
				else 
				{
                    dirtyFlags |= 0x10000L;
                }
            }

            // GONE takes the note panel out of the layout, so it occupies no space.
            opsPanelVisibility
			=
			hideOpsPanel
		    ?
			View.GONE
			:
			View.VISIBLE;
        }
		else
		{
            opsPanelVisibility = 0;
		}
		
        if
		(
			(dirtyFlags & 0xc0) != 0
		 )
		{
            TextViewBindingAdapter.setText
			(
				valueText,
				ItemModelAction3
			 );

            TextViewBindingAdapter.setText
			(
				captionText,
				ItemModelAction2
			);

            TextViewBindingAdapter.setText
			(
				extraText,
				String1
			);
        }
		
        if
		(
			(dirtyFlags & 0xa0) != 0
		 )
		{
            // setBackgroundTintList needs API 21. Below that level, the two buttons and
            // mboundView25 keep their layout tints.
            if
			(
				ViewDataBinding.getBuildSdkInt()
				>=
				21
			)
			{
                primaryButton.setBackgroundTintList
				(
					loadProgressColors
				);
		
                secondaryButton.setBackgroundTintList
				(
					loadProgressColors
				);
					
                mboundView25.setBackgroundTintList
			 	(
		 			ColorStateList.valueOf
			 		(
			  			fillWhiteColor
			 		)
			  	);
            }

            primaryButton.setTextColor
			(
				loadCtaColors
			);
			
            secondaryButton.setTextColor
			(
				loadCtaColors
			);
			
            // This takes the conversion icon, while arrowImage takes the flow icon and footerIcon
            // takes the external link icon.
            iconImage.setImageDrawable
			(
				lpOfferIconLexusDrawableDrawableRes
			);
			
            titleText.setTextColor
			(
				textPrimaryColor
			);

            BackgroundColorUtil.setBackgroundColor
			(
				fillContentsGrayColor,
				rootLayout
			);

            badgeImage.setImageDrawable
			(
				lp03UsecaseDrawable
			);
			
            arrowImage.setImageDrawable
			(
				lpFlowIconLexusDrawableDrawableRes
			);
			
            BackgroundColorBinder
			 .applyBackgroundColor
			 (
				primaryColor,
				divider
			 );

            subtitleText.setTextColor
			(
				textPrimaryColor
			);

            detailText.setTextColor
			(
				textPrimaryColor
			 );

            cardView.setCardBackgroundColor
			(
				fillWhiteColor
			 );

            BackgroundColorBinder
			 .applyBackgroundColor
			 (
				strokePrimaryColor,
				spacerView
			);

            valueText.setTextColor
			(
				textPrimaryColor
			 );

            BackgroundColorUtil.setBackgroundColor
			(
				fillContentsGrayColor,
				footerLayout
			);

            footerText.setTextColor
			(
				textPrimaryColor
			);

            footerIcon.setImageDrawable
			(
				lpOfferIconDrawable
			);

            captionText.setTextColor
		 	(
		 		textPrimaryColor
		 	);

            BackgroundColorUtil.setBackgroundColor
			(
				fillWhiteColor,
				layoutContainer
			);

            BackgroundColorUtil.setBackgroundColor
			(
				fillContentsGrayColor,
				layoutNote
			);
        
            priceText.setTextColor
			(
				textPrimaryColor
			 );

            unitText.setTextColor
			(
				textPrimaryColor
			 );

            extraText.setTextColor
			(
				linkTextColor
			);

            lastText.setTextColor
			(
				textPrimaryColor
			 );

            TextViewBindingAdapter.setDrawableStart
			(
				startText,
				operatorIcon1
			);

            startText.setTextColor
			(
				textPrimaryColor
			);

            endText.setTextColor
			(
				textPrimaryColor
			);

            noteText.setTextColor
			(
				textPrimaryColor
			);
			
            // View.setBackground needs API 16. Below that level, bottomLayout and layoutFooter keep
            // their layout backgrounds.
            if
			(
				ViewDataBinding.getBuildSdkInt()
				>=
				16
			)
			{
                BackgroundColorUtil.setBackgroundColor
				(
					fillWhiteColor,
					bottomLayout
				);
					
                layoutFooter.setBackground
				(
					tagBackgroundIconLexusDrawableDrawableRes
				);
            
			}

        }
		
        // Under 0x80 alone, the listeners and the two fixed texts are set once per full
        // invalidation, not when viewState or itemModel changes.
        if
		(
			(dirtyFlags & 0x80) != 0
		 )
		{
            secondaryButton.setOnClickListener
			(
				mCallback3
			 );

            primaryButton.setOnClickListener
			(
				mCallback1
			 );

            contentLayout.setOnClickListener
			(
				mCallback4
			);

            RecyclerBindingAdapters.bindText
			(
				titleText,
				titleText.getResources()
				  .getString
				  (
					jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_description
				  )
			);
			
            RecyclerBindingAdapters.bindText
			(
				subtitleText,
				subtitleText.getResources().getString
				(
					jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_detail_text1
				)
			);

            layoutFooter.setOnClickListener
			(
				mCallback2
			 );

        }
		
        if
		(
			(dirtyFlags & 0xc8) != 0
		 )
		{
            layoutNote.setVisibility
		 	(
				opsPanelVisibility
			);
        }
		
        if
		(
			(dirtyFlags & 0xc4) != 0
		 )
		{
            // priceText shows the value of unit1, not price. Price goes to lastText below.
            TextViewBindingAdapter.setText
			(
				priceText,
				ItemModelUnit1Value
			);
        }
		
        if
		(
			(dirtyFlags & 0xd3) != 0
		 )
		{
            // The note is rewritten whenever any of its three values, the model or everything
            // changes.
            TextViewBindingAdapter.setText
			(
				unitText,
				String5
			 );
        }
		
        // lastText uses mask 0xc1, so a unit2 or unit3 change updates the note but leaves the
        // price text unchanged.
        if 
		(
			(dirtyFlags & 0xc1) != 0
		 )
		{
            TextViewBindingAdapter.setText
			(
				lastText,
				ItemModelPriceValue
			);
        }
    }

    // callback impls
    @Override
    public void onItemClick
	(
		final int index, 
		final View view
	 ) 
	{
        switch (index) 
		{
            // Case 1 applies from primaryButton; case 3 does the same for secondaryButton. Every
            // case does nothing while itemModel is null.
            case 1: 
			{
				
				final LandingPageViewModel itemModel;
				
				itemModel = this.mItemModel;
            	
		        final boolean itemModelNotNull;

		        itemModelNotNull
				 =
				 itemModel
				 !=
				 null;
				
                if
				(
					itemModelNotNull
				 )
		        {

                	itemModel
					 .onClickApply();
		            
		        }

                break;
            }
            // A tap on layoutFooter reaches onClickLinkDetail only through this case.
            case 2:
			{
				
				final LandingPageViewModel itemModel1;
			
                itemModel1
				 =
				 this.mItemModel;
				 
                final boolean itemModel1NotNull;

                itemModel1NotNull = itemModel1 != null;
				
                if (itemModel1NotNull)
		        {

                	itemModel1
					 .onClickLinkDetail();

		        }

                break;
            }
            case 3: 
			{
				
				final LandingPageViewModel itemModel2;
				
				itemModel2
				 =
				 this.mItemModel;
                
				final boolean itemModel2NotNull;
				
                itemModel2NotNull
				 =
				 itemModel2
				 !=
				 null;
				
                if
				(
					itemModel2NotNull
				 )
		        {
                	itemModel2
					 .onClickApply();
		        }

                break;
            }
            case 4: 
			{
				
				// Only navigateEvent is needed here, so the model is read through its
				// BaseViewModel type.
				final BaseViewModel itemModel3;
				
			    itemModel3
				 =
				 this.mItemModel;

			    final boolean itemModel3NotNull;

			    itemModel3NotNull
				 =
				 itemModel3
				 !=
				 null;
                
				if (itemModel3NotNull)
		        {
                	// Dispatches the top-fragment-to-landing action id with the model's
                	// navigateEvent. Any index other than 1 to 4 does nothing.
                	NavigationEventsKt.dispatchAction
					(
						jp.co.melneren.mytoyotaplus.R.id.action_mu00_00_top_fragment_to_md99_ops_plus_landing_page_nav,
						itemModel3.navigateEvent
					);
		        }

                break;
            }
            
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // 19 and 30 are the BR ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        switch (variableId) {
            case 19:
                setViewState((app.di.BrandResources) variable);
                break;
            case 30:
                setItemModel((LandingPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
