/*
 * Keeps a hydrogen record summary screen in step with two bound variables: a BrandResources that
 * supplies colors and color lists, and an AlroZaViewModel whose latestRecordData LiveData supplies
 * four summary texts and whose list adapter feeds the history RecyclerView. Setters and the
 * LiveData callback raise bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and redoes just the groups of views whose bits are set. Three
 * IndexedClickListener instances route clicks on monthText, offsetText and summaryLayout back into
 * onItemClick. It reads the view model at click time and posts to one of its LiveData events.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.di.BrandResources;
import app.alroza.AlroZaViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the hydrogen record summary. Texts come from the latest record in mStatusModel and colors
 * from mUserModel. It also sets the history list adapter and three click targets that raise events
 * on mStatusModel.
 */
public final class Mu1601HydrogenRecordListFragmentBindingImpl extends ProfileSummaryBinding implements app.listener2.IndexedClickListener.ClickHandler {
  /**
   * Pending-change bits. Setters, the LiveData callback and executeBindings touch it under the
   * lock on this, and the constructor's -1 is replaced by 0x10 when invalidateAll runs at its end.
   */
  public long dirtyFlags;

  /**
   * Maps the layout ids of five views that carry no binding expression to slots 27–31 of the array
   * mapBindings fills. No field here keeps those slots, so the views are located but not used
   * after construction.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.latest_mileage_layout, 27);

    sViewsWithIds.put(R.id.latest_average_cost_layout, 28);

    sViewsWithIds.put(R.id.fuel_economy_title_layout, 29);

    sViewsWithIds.put(R.id.fuelEconomyValue, 30);

    sViewsWithIds.put(R.id.list_constraint_layout, 31);

  }
  // views
  public final ConstraintLayout rootLayout;

  /**
   * Slot 5 of the bindings array; its click listener is latestMileageListener, so tapping it runs
   * case 2 of onItemClick.
   */
  public final ConstraintLayout summaryLayout;

  /**
   * Each listener holds this binding and a fixed id and hands that id to onItemClick. They are
   * created once in the constructor and attached in executeBindings only when the full-rebind bit
   * 0x10 is set.
   */
  public final IndexedClickListener latestMileageListener;
  public final IndexedClickListener averageCostListener;
  public final IndexedClickListener fuelEconomyListener;

  public Mu1601HydrogenRecordListFragmentBindingImpl(DataBindingComponent bindingComponent,
      View bindingRoot) {
    // 32 is the slot count: slots 0–26 are the bound views passed below, and 27–31 come from
    // sViewsWithIds.
    this(bindingComponent, bindingRoot,
        ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 32, null, sViewsWithIds));
  }

  private Mu1601HydrogenRecordListFragmentBindingImpl(DataBindingComponent bindingComponent,
      View bindingRoot, Object[] bindings) {
    // The super constructor takes 25 views in its own parameter order while slot numbers follow
    // layout order, so each cast must line up with the base class parameter it fills; slots 0 and
    // 5 are kept in this class instead.
    super(bindingComponent, bindingRoot,
        (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[13],
        (ConstraintLayout) bindings[20],
        (AppCompatTextView) bindings[10],
        (TextView) bindings[12],
        (TextView) bindings[11],
        (TextView) bindings[15],
        (TextView) bindings[14],
        (CardView) bindings[4],
        (ConstraintLayout) bindings[1],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[3],
        (TextView) bindings[9],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[23],
        (AppCompatTextView) bindings[24],
        (AppCompatTextView) bindings[21],
        (AppCompatTextView) bindings[22],
        (RecyclerView) bindings[26],
        (View) bindings[19],
        (View) bindings[25]);
    this.dirtyFlags = -1L;
    // mapBindings located each bound view by its layout tag; the tags are cleared once the views
    // are held in fields.
    this.headerText.setTag(null);
    this.subheaderText.setTag(null);
    this.contentLayout.setTag(null);
    this.leadText.setTag(null);
    this.fieldText.setTag(null);
    this.valueText.setTag(null);
    this.unitText.setTag(null);
    this.labelText.setTag(null);
    this.summaryCard.setTag(null);
    this.footerLayout.setTag(null);
    this.dayText.setTag(null);
    this.monthText.setTag(null);
    this.yearText.setTag(null);
    this.hourText.setTag(null);
    this.minuteText.setTag(null);
    this.secondText.setTag(null);
    this.tertiaryText.setTag(null);
    this.offsetText.setTag(null);
    this.regionText.setTag(null);
    this.startText.setTag(null);
    this.endText.setTag(null);
    this.rowText.setTag(null);
    this.entriesList.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.summaryLayout = (ConstraintLayout) bindings[5];
    this.summaryLayout.setTag(null);
    this.dividerView.setTag(null);
    this.shadowView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, which is how the data binding
    // library finds an existing binding for a view.
    bindingRoot.setTag(R.id.dataBinding, this);
    // These ids are the cases in onItemClick: 1 is fuel economy, 2 latest mileage and 3 average cost.
    // Changing one means changing its switch case too.
    this.latestMileageListener = new IndexedClickListener(this, 2);
    this.averageCostListener = new IndexedClickListener(this, 3);
    this.fuelEconomyListener = new IndexedClickListener(this, 1);
    // Schedules the first full bind; the views show no data or colors until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 is in every mask executeBindings tests (0x19, 0x14, 0x10, 0x18), so a full refresh
      // rebinds texts, colors, click listeners and the adapter. Plain assignment is enough because
      // 0x10 already reaches every group.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter call or LiveData change until executeBindings has taken the bits.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setUserModel(BrandResources UserModel) {
    this.mUserModel = UserModel;
    synchronized(this) {
      // 0x4 reaches only the color group (mask 0x14), so texts and the adapter are left as they
      // are. 19 is the id setVariable routes to this setter.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void refreshData() {
  }

  @Override
  public final void setStatusModel(AlroZaViewModel StatusModel) {
    this.mStatusModel = StatusModel;
    synchronized(this) {
      // 0x8 makes executeBindings re-read both latestRecordData and the list adapter, and
      // re-register the LiveData observer on the new model.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the slot executeBindings registers latestRecordData under. No other slot
    // is registered, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeStatusModelLatestRecordData((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatusModelLatestRecordData(MutableLiveData StatusModelLatestRecordData,
      int fieldId) {
    // A LiveData change arrives with fieldId 0. Marking 0x1 reruns the text block (mask 0x19) but
    // not the adapter block (mask 0x18).
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives while bindings run
      // raises a fresh bit and gets its own pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String statusModelLatestRecordDataFillingDateLabelTextResourcesGetString = null;
    app.alroza.AlroZaAdapter statusModelGetListAdapter = null;
    androidx.lifecycle.LiveData<MD16_AlroZaData> statusModelLatestRecordData = null;
    app.di.BrandResources mUserModel = this.mUserModel;
    MD16_AlroZaData statusModelLatestRecordDataGetValue = null;
    java.lang.String statusModelLatestRecordDataAverageFuelMileageValueTextResourcesGetString = null;
    ColorStateList userModelTextLinkBackgroundColors = null;
    ColorStateList userModelTextLinkTextColors = null;
    int userModelFillWhiteColor = 0;
    int userModelTextPrimaryColor = 0;
    int userModelStrokePrimaryColor = 0;
    int userModelFillBlackColor = 0;
    int userModelTextPrimaryColor1 = 0;
    java.lang.String statusModelLatestRecordDataAverageFuelConsumptionLabelTextResourcesGetString = null;
    int userModelFillUltraLightGrayColor = 0;
    java.lang.String statusModelLatestRecordDataDistanceMinuteTextResourcesGetString = null;
    app.alroza.AlroZaViewModel mStatusModel = this.mStatusModel;

    // 0x19 means the latest record emitted (0x1), mStatusModel was replaced (0x8) or a full refresh
    // was requested (0x10).
    if ((dirtyFlags & 0x19L) != 0) {
      // Example: an emission alone leaves dirtyFlags = 0x1. 0x1 & 0x18 is 0, so the adapter is not
      // fetched, and the adapter block at the end is skipped for the same reason.
      if ((dirtyFlags & 0x18L) != 0) {
        if (mStatusModel != null) {
          // read mStatusModel.listAdapter
          statusModelGetListAdapter = mStatusModel.getListAdapter();
        }
      }



      // latestRecordData is read on every pass through this block, even when only the record
      // emitted, so the registration below sees the model's current LiveData.
      if (mStatusModel != null) {
          // read mStatusModel.latestRecordData
          statusModelLatestRecordData = mStatusModel.latestRecordData;
      }
      // Observes the LiveData under slot 0 so its changes reach onFieldChange. With a null model,
      // null is passed, which drops any earlier observer.
      updateLiveDataRegistration(0, statusModelLatestRecordData);


      if (statusModelLatestRecordData != null) {
        // read mStatusModel.latestRecordData.getValue()
        statusModelLatestRecordDataGetValue = statusModelLatestRecordData.getValue();
      }


      // Without a value all four strings stay null, and the setText calls below clear those texts.
      // Each getter receives a string resource as its empty-case text, and getFillingDate also
      // receives a date format.
      if (statusModelLatestRecordDataGetValue != null) {
        // read mStatusModel.latestRecordData.getValue().getAverageFuelConsumption(labelText.getResources().getString(R.string.mu16_01_average_fuel_economy_empty))
        statusModelLatestRecordDataAverageFuelConsumptionLabelTextResourcesGetString = statusModelLatestRecordDataGetValue.getAverageFuelConsumption(labelText.getResources().getString(R.string.mu16_01_average_fuel_economy_empty));
        // read mStatusModel.latestRecordData.getValue().getDistance(minuteText.getResources().getString(R.string.mu16_01_mileage_empty))
        statusModelLatestRecordDataDistanceMinuteTextResourcesGetString = statusModelLatestRecordDataGetValue.getDistance(minuteText.getResources().getString(R.string.mu16_01_mileage_empty));
        // read mStatusModel.latestRecordData.getValue().getFillingDate(dayText.getResources().getString(R.string.date_format), dayText.getResources().getString(R.string.date_format_empty))
        statusModelLatestRecordDataFillingDateLabelTextResourcesGetString = statusModelLatestRecordDataGetValue.getFillingDate(dayText.getResources().getString(R.string.date_format), dayText.getResources().getString(R.string.date_format_empty));
        // read mStatusModel.latestRecordData.getValue().getAverageFuelMileage(valueText.getResources().getString(R.string.mu16_01_average_cost_empty))
        statusModelLatestRecordDataAverageFuelMileageValueTextResourcesGetString = statusModelLatestRecordDataGetValue.getAverageFuelMileage(valueText.getResources().getString(R.string.mu16_01_average_cost_empty));
      }
    }
    // 0x14 means mUserModel was replaced (0x4) or a full refresh was requested. A null mUserModel
    // gives color 0 and null color lists.
    if ((dirtyFlags & 0x14L) != 0) {
      if (mUserModel != null) {
        // read mUserModel.textLinkBackgroundColors
        userModelTextLinkBackgroundColors = mUserModel.getTextLinkBackgroundColors();
        // read mUserModel.textLinkTextColors
        userModelTextLinkTextColors = mUserModel.getTextLinkTextColors();
        // read mUserModel.fillWhiteColor
        userModelFillWhiteColor = mUserModel.getFillWhiteColor();
        // read mUserModel.textPrimaryColor
        userModelTextPrimaryColor = mUserModel.getTextPrimaryColor();
        // read mUserModel.strokePrimaryColor
        userModelStrokePrimaryColor = mUserModel.getStrokePrimaryColor();
        // read mUserModel.fillBlackColor
        userModelFillBlackColor = mUserModel.getFillBlackColor();
        // read mUserModel.textPrimaryColor
        userModelTextPrimaryColor1 = mUserModel.getTextPrimaryColor();
        // read mUserModel.fillUltraLightGrayColor
        userModelFillUltraLightGrayColor = mUserModel.getFillUltraLightGrayColor();
      }
    }
    // A color-only pass (0x4) skips this block, so the texts already on valueText, labelText,
    // dayText and minuteText stay as they were.
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.valueText, statusModelLatestRecordDataAverageFuelMileageValueTextResourcesGetString);
      TextViewBindingAdapter.setText(this.labelText, statusModelLatestRecordDataAverageFuelConsumptionLabelTextResourcesGetString);
      TextViewBindingAdapter.setText(this.dayText, statusModelLatestRecordDataFillingDateLabelTextResourcesGetString);
      TextViewBindingAdapter.setText(this.minuteText, statusModelLatestRecordDataDistanceMinuteTextResourcesGetString);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // userModelTextPrimaryColor1 and userModelTextPrimaryColor come from the same getter.
      // headerText, secondText and tertiaryText therefore get the same color as dayText,
      // regionText, startText, endText and rowText.
      this.headerText.setTextColor(userModelTextPrimaryColor1);
      this.subheaderText.setTextColor(userModelFillBlackColor);
      app.ui.binding.BackgroundColorUtil.setBackgroundColor(userModelFillUltraLightGrayColor, this.contentLayout);
      this.leadText.setTextColor(userModelFillBlackColor);
      this.fieldText.setTextColor(userModelFillBlackColor);
      this.valueText.setTextColor(userModelFillBlackColor);
      this.unitText.setTextColor(userModelFillBlackColor);
      this.labelText.setTextColor(userModelFillBlackColor);
      this.summaryCard.setCardBackgroundColor(userModelFillWhiteColor);
      app.ui.binding.BackgroundColorUtil.setBackgroundColor(userModelFillUltraLightGrayColor, this.footerLayout);
      this.dayText.setTextColor(userModelTextPrimaryColor);
      // monthText and offsetText take ColorStateList text colors, so their color follows the
      // view's state rather than a single value.
      this.monthText.setTextColor(userModelTextLinkTextColors);
      this.yearText.setTextColor(userModelFillBlackColor);
      this.hourText.setTextColor(userModelFillBlackColor);
      this.minuteText.setTextColor(userModelFillBlackColor);
      this.secondText.setTextColor(userModelTextPrimaryColor1);
      this.tertiaryText.setTextColor(userModelTextPrimaryColor1);
      this.offsetText.setTextColor(userModelTextLinkTextColors);
      this.regionText.setTextColor(userModelTextPrimaryColor);
      this.startText.setTextColor(userModelTextPrimaryColor);
      this.endText.setTextColor(userModelTextPrimaryColor);
      this.rowText.setTextColor(userModelTextPrimaryColor);
      app.ui.binding.BackgroundColorUtil.setBackgroundColor(userModelFillWhiteColor, this.rootLayout);

      // View.setBackgroundTintList exists from API 21, so older devices keep the default tint on
      // monthText and offsetText.
      if (getBuildSdkInt() >= 21) {

        this.monthText.setBackgroundTintList(userModelTextLinkBackgroundColors);
        this.offsetText.setBackgroundTintList(userModelTextLinkBackgroundColors);
      }
      // Both separator views take the stroke color through BackgroundColorBinder, and only on API
      // 16 and up.
      if (getBuildSdkInt() >= 16) {

        app.ui.binding.BackgroundColorBinder.applyBackgroundColor(userModelStrokePrimaryColor, this.dividerView);
        app.ui.binding.BackgroundColorBinder.applyBackgroundColor(userModelStrokePrimaryColor, this.shadowView);
      }
    }
    // The listeners are final fields that never change, so attaching them on the full-rebind bit
    // alone is enough; setter calls do not reattach them.
    if ((dirtyFlags & 0x10L) != 0) {

      // monthText raises the add event transDetailEvent (id 1), offsetText the latest record's delete
      // deleteEvent (id 3) and summaryLayout latestRecordEvent (id 2).
      this.monthText.setOnClickListener(this.fuelEconomyListener);
      this.offsetText.setOnClickListener(this.averageCostListener);
      this.summaryLayout.setOnClickListener(this.latestMileageListener);
    }
    // Runs on 0x8 or 0x10 only, so a new record emission keeps the adapter already on entriesList.
    if ((dirtyFlags & 0x18L) != 0) {

      // The adapter is null when mStatusModel is null.
      app.adapters.RecyclerBindingAdapters.setRecyclerAdapter(this.entriesList, statusModelGetListAdapter);
    }
  }

  @Override
  public final void onItemClick(int arg0, android.view.View callbackArg_0) {
    // arg0 is the id the clicked IndexedClickListener was built with; an id other than 1, 2 or 3
    // does nothing.
    switch(arg0) {
      case 2: {
        // localize variables for thread safety
        // mStatusModel.latestRecordData
        androidx.lifecycle.LiveData<MD16_AlroZaData> statusModelLatestRecordData = null;
        // mStatusModel != null
        boolean statusModelJavaLangObjectNull = false;
        // mStatusModel
        app.alroza.AlroZaViewModel mStatusModel = this.mStatusModel;
        // mStatusModel.latestRecordData != null
        boolean statusModelLatestRecordDataJavaLangObjectNull = false;
        // mStatusModel.latestRecordData.getValue()
        MD16_AlroZaData statusModelLatestRecordDataGetValue = null;
        // mStatusModel.latestRecordData.getValue() != null
        boolean statusModelLatestRecordDataGetValueJavaLangObjectNull = false;
        // mStatusModel != null
        statusModelJavaLangObjectNull = (mStatusModel) != (null);
        // Each link of mStatusModel.latestRecordData.getValue() is checked, so a click before a
        // record is loaded sends nothing.
        if (statusModelJavaLangObjectNull) {
          // mStatusModel.latestRecordData
          statusModelLatestRecordData = mStatusModel.latestRecordData;
          // mStatusModel.latestRecordData != null
          statusModelLatestRecordDataJavaLangObjectNull = (statusModelLatestRecordData) != (null);
          if (statusModelLatestRecordDataJavaLangObjectNull) {
            // mStatusModel.latestRecordData.getValue()
            statusModelLatestRecordDataGetValue = statusModelLatestRecordData.getValue();
            // mStatusModel.latestRecordData.getValue() != null
            statusModelLatestRecordDataGetValueJavaLangObjectNull = (statusModelLatestRecordDataGetValue) != (null);
            if (statusModelLatestRecordDataGetValueJavaLangObjectNull) {
              // Sequence number of the record held at click time, read from the LiveData's current
              // value rather than from the texts bound earlier.
              String seqNo = statusModelLatestRecordDataGetValue.getSeqNo();
              // The event carries the sequence number of the latest record; MU16_01 observes errorMessage as
              // its detail-transition event (AlroZaEventObserver 1), which AlroZaItemBinding's rows post too.
              mStatusModel.errorMessage.postValue(seqNo);
            }
          }
        }
        break;
      }
      // Reached from offsetText. postValue hands the value to the main thread, so two posts before
      // it runs deliver a single value to observers.
      case 3: {
        // localize variables for thread safety
        // mStatusModel != null
        boolean statusModelJavaLangObjectNull_1 = false;
        // mStatusModel
        app.alroza.AlroZaViewModel statusModel_1 = this.mStatusModel;



        // mStatusModel != null
        statusModelJavaLangObjectNull_1 = (statusModel_1) != (null);
        if (statusModelJavaLangObjectNull_1) {


          // Fires only when mStatusModel is set, with Unit.INSTANCE as the payload.
          statusModel_1.deleteEvent.postValue(Unit.INSTANCE);
        }
        break;
      }
      // Reached from monthText. mStatusModel is read at click time, so a model set after the last
      // bind is still the one used.
      case 1: {
        // localize variables for thread safety
        // mStatusModel != null
        boolean statusModelJavaLangObjectNull_2 = false;
        // mStatusModel
        app.alroza.AlroZaViewModel statusModel_2 = this.mStatusModel;

        // mStatusModel != null
        statusModelJavaLangObjectNull_2 = (statusModel_2) != (null);
        if (statusModelJavaLangObjectNull_2) {

          // Fires only when mStatusModel is set, with Unit.INSTANCE as the payload.
          statusModel_2.transDetailEvent.postValue(Unit.INSTANCE);
        }
        break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): mStatusModel.latestRecordData
        flag 1 (0x2L): null
        flag 2 (0x4L): mUserModel
        flag 3 (0x8L): mStatusModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // A wrong type for id 19 or 30 fails the cast with ClassCastException. Unknown ids return
        // false, so the caller can tell that the variable is not part of this layout.
        switch (variableId) {
            case 19:
                setUserModel((BrandResources) variable);
                break;
            case 30:
                setStatusModel((AlroZaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
